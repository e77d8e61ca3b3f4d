package ui.pointer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.a_6
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal

/**
 * Node for one pointer icon modifier; it provides itself to descendants and reads its nearest
 * ancestor node through the same key.
 */
class PointerIconNode(
    /**
     * The pointer icon that will be displayed (if not overridden).
     */
    var icon: PointerIcon,
    /**
     * Whether this node overrides the pointer icon.
     */
    var shouldOverride: Boolean,
    var onSetIcon: (PointerIcon?) -> Unit
) : PointerIcon, ModifierLocalProvider<PointerIconNode>, ModifierLocalConsumer {

    /**
     * Whether the pointer is currently within the layout bounds of this node.
     */
    var isEntered: Boolean = false

    /**
     * Whether this node is currently responsible for setting the pointer icon.
     */
    var isIconSet: Boolean = false

    /**
     * The parent, if one has been registered.
     */
    val parentState: MutableState<PointerIconNode?> = mutableStateOf(null)

    /**
     * The parent [PointerIconNode], if one has been registered.
     */
    val parent: PointerIconNode? get() = parentState.value

    /**
     * Returns true if this node overrides the pointer icon, or if any of its parents do.
     */
    fun isPointerIconOverridden(): Boolean = shouldOverride || parent?.isPointerIconOverridden() == true

    /**
     * Notes that the pointer has entered the bounds of this node and of its parents.
     */
    fun enter() {
        isEntered = true
        // Entering is propagated upward, so every ancestor also counts as entered.
        parent?.enter()
    }

    /**
     * Notes that the pointer has exited the bounds of this node. If this node set the icon, it sets
     * its icon again; without a parent the icon is cleared; otherwise the parent handles the exit.
     */
    fun exit() {
        isEntered = false

        // Only a node that did not set the icon hands the exit up; the root clears the icon when
        // no node set one.
        if (isIconSet) {
            onSetIcon(icon)
        } else if (parent == null) {
            onSetIcon(null)
        } else {
            parent?.exit()
        }
    }

    /**
     * The key under which this modifier is associated and found by descendants.
     */
    override val key: ProvidableModifierLocal<PointerIconNode> = a_6

    /**
     * The value provided (set to this) via the modifier key.
     */
    override val value: PointerIconNode = this

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        // The old parent is captured before it is overwritten, because detachment is detected by
        // comparing the two.
        val oldParent: PointerIconNode? = parent
        // Reads the nearest ancestor that provides a node under this key, or null when there is
        // none.
        parentState.value = with(scope) { a_6.current }
        // This runs only when an existing parent is lost, not when one is first attached.
        if (oldParent != null && parent == null) { // Leave; set this back to default
            if (isIconSet) {
                // Exit goes to the captured old parent, since the parent is already null here.
                oldParent.exit() // Remove the icon
            }
            isIconSet = false
            // Later exit calls on this node then change no icon.
            onSetIcon = NoOpIconSetter
        }
    }
}

/** Default value used to ensure that event listener is not null even when modifier leaves   */
private object NoOpIconSetter : (PointerIcon?) -> Unit {
    override fun invoke(icon: PointerIcon?) { // no icon anymore
    }
}
