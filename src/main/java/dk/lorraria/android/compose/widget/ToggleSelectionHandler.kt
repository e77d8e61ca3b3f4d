/*
 * Applies a checkbox change to the shared selection list: true adds text, false removes it.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Aktualisiert die Auswahl bei Änderung der Checkbox. */
internal class ToggleSelectionHandler(
    private val items: SnapshotStateList<String>,
    private val text: String,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            // add does not check membership, so two true calls store text twice.
            items.add(text)
        } else {
            items.remove(text)
        }
    }
}
