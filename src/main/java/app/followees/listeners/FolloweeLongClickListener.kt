/*
 * Long-click listener for one followee row. It reports the long press to the adapter's
 * onItemLongClick callback, then toggles the row's selection.
 */
package app.followees.listeners

import android.view.View
import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.lorraria.android.feature.followees.presentation.FolloweesAdapter

class FolloweeLongClickListener(
    private val followee: SocialFollowee,
    private val viewHolder: FolloweesAdapter.ViewHolder,
    private val adapter: FolloweesAdapter,
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        val position = viewHolder.absoluteAdapterPosition
        // A negative position, such as RecyclerView's NO_POSITION for a row that is no longer
        // bound, skips both steps.
        if (position >= 0) {
            val callback = adapter.onItemLongClick
            callback.invoke(viewHolder.itemView, followee, viewHolder.absoluteAdapterPosition)
            adapter.toggleSelectionInternal(viewHolder.itemView, viewHolder.absoluteAdapterPosition)
        }
        // The event is reported as consumed in every case, even when nothing was done.
        return true
    }
}
