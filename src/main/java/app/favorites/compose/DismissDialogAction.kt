/*
 * Hides a dialog by setting its shared visibility state to false.
 */
package app.favorites.compose

import androidx.compose.runtime.MutableState

class DismissDialogAction(private val dialogVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { dialogVisible.value = false }
}
