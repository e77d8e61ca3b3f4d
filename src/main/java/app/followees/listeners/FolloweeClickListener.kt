/*
 * Click listener for one followee row. Outside action mode it reports the click to the adapter's
 * onItemClick callback with the row view, the followee and the position. During action mode it
 * toggles the row's selection instead.
 */
package app.followees.listeners

import android.view.View
import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.lorraria.android.feature.followees.presentation.FolloweesAdapter

class FolloweeClickListener(
    private val followee: SocialFollowee,
    private val viewHolder: FolloweesAdapter.ViewHolder,
    private val adapter: FolloweesAdapter,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Action mode counts as active whenever the adapter holds a non-null actionMode.
        val isActionMode = adapter.actionMode != null
        if (!isActionMode) {
            val callback = adapter.onItemClick
            val itemView = viewHolder.itemView
            callback.invoke(itemView, followee, viewHolder.absoluteAdapterPosition)
        } else {
            val itemView = viewHolder.itemView
            // The position is read when the click happens, so it matches the row's current place
            // in the adapter.
            val position = viewHolder.absoluteAdapterPosition
            adapter.toggleSelectionInternal(itemView, position)
        }
    }
}
