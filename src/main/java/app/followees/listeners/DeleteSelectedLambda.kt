/*
 * Deletes the followee at one adapter index through the view model, then clears the adapter's
 * selection.
 */
package app.followees.listeners

import dk.lorraria.android.feature.followees.presentation.FolloweesFragment

class DeleteSelectedLambda(
    private val fragment: FolloweesFragment
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // When the adapter is null, onDelete receives null.
        fragment.viewModel.onDelete(fragment.adapter?.getListItem(index))
        fragment.adapter?.clearSelection()
    }
}
