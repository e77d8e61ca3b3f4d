/*
 * Shows a paged list of followees, one row per item, built from the row_followe_item layout.
 * onCreateViewHolder inflates a row, and onBindViewHolder looks up the item for the position and
 * hands it to ViewHolder.bindItem. bindItem runs the base bind first and then fills the avatar,
 * background, name and location from the item's dto.
 */
package dk.lorraria.android.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.hdodenhof.circleimageview.CircleImageView

import dk.lorraria.android.R
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.ui.viewmodel.FolloweesViewModel
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter
import dk.dallatec.androidutil.list.EcgdkPagedListViewHolder

class FolloweesAdapter(
    val viewModel: FolloweesViewModel,
    val imageLoaderService: ImageLoaderService
) : EcgdkPagedListAdapter<FolloweeListItem, FolloweesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(this, parent.inflate(R.layout.row_followe_item))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = getItemViewType(position)
        val item = getItem(position)

        // Only rows of view type 0 are bound here, and a null item leaves the holder's views as
        // they were.
        if (type == 0) {
            item?.let {
                holder.bindItem(it)
            }
        }
    }

    /**
     * Declared inner so bindItem can reach the adapter's imageLoaderService.
     */
    inner class ViewHolder(
        adapter: FolloweesAdapter,
        itemView: View
    ) : EcgdkPagedListViewHolder(adapter, itemView) {

        fun bindItem(item: FolloweeListItem) {
            // The base bind runs before this row's own views are filled.
            super.bindItem()

            val profilePictureUri = item.dto.profilePictureUri
            // A null or empty URI sets the default avatar directly. This keeps a recycled row from
            // still showing the previous user's picture.
            if (profilePictureUri != null && profilePictureUri.isNotEmpty()) {
                imageLoaderService.loadIntoImageView(profilePictureUri, itemView.findViewById<CircleImageView>(R.id.image),
                    null,
                    ImageLoaderService.LoadPriority.NORMAL,
                    ImageLoaderService.Resize.NONE,
                    R.drawable.ic_image_avatar)
            } else {
                itemView.findViewById<CircleImageView>(R.id.image).setImageResource(R.drawable.ic_image_avatar)
            }

            itemView.findViewById<ConstraintLayout>(R.id.followee_section)
                .setBackgroundResource(R.drawable.search_result_item_background)

            itemView.findViewById<TextView>(R.id.title).text = item.dto.name
            // Writes the zip, two spaces, then the city, with a null city printed as empty. For
            // zip 2100 and a null city this gives "2100  ".
            itemView.findViewById<TextView>(R.id.location).text = "${item.dto.zip}  ${item.dto.city ?: ""}"
        }
    }
}
