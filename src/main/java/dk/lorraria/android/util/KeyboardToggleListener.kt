/*
 * Reports soft-keyboard show and hide by comparing the window's root height with a given view's
 * height on every layout pass.
 */
package dk.lorraria.android.util

import android.view.View
import android.view.ViewTreeObserver

import dk.lorraria.android.extensions.dpToPx

open class KeyboardToggleListener(
    private val root: View?,
    private val onKeyboardToggleAction: (Boolean) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var keyboardVisible = false

    override fun onGlobalLayout() {
        root?.let {
            val diffHeight: Int = it.rootView.height - it.height
            // The keyboard counts as visible when it takes more than 200 dp of height. The
            // callback fires only when this state changes, and the first call comes when it opens.
            val visible: Boolean = diffHeight > 200f.dpToPx
            if (keyboardVisible != visible) {
                onKeyboardToggleAction(visible)
                keyboardVisible = visible
            }
        }
    }
}
