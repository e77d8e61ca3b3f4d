/*
 * Paged RecyclerView adapter that shows SocialFollowee rows with an avatar, a name and a
 * zip-and-city line. Multi-selection is delegated to AdapterMultiSelectionImpl, and menu action
 * clicks are forwarded with the selected positions to onActionItemClicked. Bound holders are added
 * to boundViewHolders on bind and removed on recycle. Each row's click and long-click listeners
 * get the item, its holder and this adapter.
 */
package dk.lorraria.android.feature.followees.presentation

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.followees.listeners.FolloweeClickListener
import app.followees.listeners.FolloweeLongClickListener
import dk.lorraria.android.R
import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.lorraria.android.databinding.RowFolloweItemBinding
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.loadWithPlaceHolder
import dk.lorraria.android.util.AdapterMultiSelection
import dk.lorraria.android.util.AdapterMultiSelectionImpl

class FolloweesAdapter(
    val onItemClick: (view: View, item: SocialFollowee, position: Int) -> Unit,
    val onItemLongClick: (view: View, item: SocialFollowee, position: Int) -> Unit,
    val onActionItemClicked: (item: MenuItem, selectedPositions: List<Int>) -> Unit
) : PagingDataAdapter<SocialFollowee, FolloweesAdapter.ViewHolder>(FolloweeDiffUtilCallBack()),
    AdapterMultiSelection by AdapterMultiSelectionImpl<SocialFollowee>({ item, positions -> onActionItemClicked(item!!, positions) }) {

    // Returns null instead of throwing when the position is outside the current paged list, for
    // example a position read before a refresh shrank the list.
    fun getListItem(adapterPosition: Int): SocialFollowee? {
        return try {
            getItem(adapterPosition)
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are added only when recyclable, matching the removal in onViewRecycled.
        if (holder.isRecyclable)
            boundViewHolders.add(holder)
        val itemViewType = getItemViewType(position)
        val row = getItem(position)

        // The default getItemViewType gives 0 for every position, so each row takes this branch. A
        // null row, such as a paging placeholder, leaves the holder unbound.
        when (itemViewType) {
            VIEW_TYPE_ITEM -> row?.let { holder.bindItem(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            parent.inflate(R.layout.row_followe_item)
        )

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        boundViewHolders.remove(holder)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(item: SocialFollowee) {
            val binding = RowFolloweItemBinding.bind(itemView)

            // This is set on every bind because a reused holder would otherwise keep the previous
            // row's selection state.
            itemView.isActivated = isSelected(absoluteAdapterPosition)

            // The listeners are replaced on each bind so they refer to the item now shown, not a
            // recycled one.
            itemView.setOnClickListener(
                FolloweeClickListener(
                    item,
                    this,
                    this@FolloweesAdapter
                )
            )
            itemView.setOnLongClickListener(
                FolloweeLongClickListener(
                    item,
                    this,
                    this@FolloweesAdapter
                )
            )

            binding.image.loadWithPlaceHolder(
                item.profilePictureUri,
                R.drawable.ic_image_avatar
            )
            binding.title.text = item.name
            // A null city becomes empty, so zip 8000 with no city shows "8000  " with two trailing
            // spaces.
            binding.location.text = "${item.zip}  ${item.city.orEmpty()}"
        }

    }

    companion object {
        const val VIEW_TYPE_ITEM = 0
    }
}
