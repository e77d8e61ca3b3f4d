package ui.click2

/**
 * A view holder or screen whose item action ActionClickListener (kind 0) performs.
 */
interface ItemActionHost {
    fun performAction()
}
