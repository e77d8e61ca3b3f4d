/*
 * Deletes the agent at one adapter position, then clears the adapter's selection.
 */
package app.telletix.callbacks

import dk.lorraria.android.telletix.TelleTixFragment

class DeleteSelectedLambda(
    private val fragment: TelleTixFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // If the fragment has no adapter, onDelete receives null.
        fragment.viewModel.onDelete(fragment.adapter?.getListItem(position))
        fragment.adapter?.clearSelection()
    }
}
