/*
 * Binds paged MyListingsListItem rows into either section headers or listing rows, choosing the
 * layout from the item's view type. Row changes are computed by MyListingsDiffUtilCallBack. A
 * listing row gets a click listener and, for active ads with a link, a share button. The adapter
 * itself is passed to both listeners, and sharingHelper is public so the share path can reach it
 * through the adapter.
 */
package dk.lorraria.android.mylistings

import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import dk.lorraria.android.R
import dk.lorraria.android.api.helper.AdHelper
import dk.lorraria.android.databinding.RowHeaderBinding
import dk.lorraria.android.databinding.RowMyListingsItemBinding
import dk.lorraria.android.extensions.daysRemaining
import dk.lorraria.android.extensions.getTimeRemaining
import dk.lorraria.android.extensions.hasRunningSubscription
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.loadWithPlaceHolder
import dk.lorraria.android.mylistings.MyListingsListItem.Companion.ViewTypeHeader
import dk.lorraria.android.mylistings.MyListingsListItem.Companion.ViewTypeListing
import dk.lorraria.android.social.SharingHelper

import app.mylistings.listeners.ListingClickListener
import app.mylistings.listeners.ShareClickListener

import io.swagger.client.model.Ad

/**
 * List adapter for the myListings page. Maps Ad's to different views types and populates the list.
 * Takes lambdas the for onItemClicked
 */
class MyListingsAdapter(
    val sharingHelper: SharingHelper,
    val onItemClick: (Ad) -> Unit
) :
    PagingDataAdapter<MyListingsListItem, MyListingsAdapter.ViewHolder>(MyListingsDiffUtilCallBack()) {

    /**
     * Returns -1 for a placeholder or an out-of-range position; onCreateViewHolder then inflates
     * the listing layout for it, and onBindViewHolder leaves that row unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return getListItem(position)?.getViewType() ?: -1
    }

    fun getListItem(adapterPosition: Int): MyListingsListItem? {
        // An index outside the adapter's range makes getItem throw IndexOutOfBoundsException,
        // which is turned into null here.
        return try {
            getItem(adapterPosition)
        } catch (ex: IndexOutOfBoundsException) {
            null
        }
    }

    /**
     * Nothing is bound when the item is null, so a placeholder row keeps whatever its recycled
     * view last showed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val item = getItem(position)
        when (viewType) {
            ViewTypeListing -> {
                if (item != null) {
                    holder.bindItem(item)
                }
            }

            ViewTypeHeader -> {
                if (item != null) {
                    holder.bindHeader(item.headerGroup)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // Every other type, including -1, gets the listing layout.
            ViewTypeHeader -> ViewHolder(parent.inflate(R.layout.row_header))
            else -> ViewHolder(parent.inflate(R.layout.row_my_listings_item))
        }
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bindHeader(headerName: String) {
            val binding = RowHeaderBinding.bind(itemView)
            binding.sectionHeaderView.text = headerName
        }

        fun bindItem(item: MyListingsListItem) {
            val binding = RowMyListingsItemBinding.bind(itemView)
            // A new listener is set on each bind so that it refers to the item now in this row;
            // the first argument is always 0.
            itemView.setOnClickListener(ListingClickListener(0, item, this@MyListingsAdapter))

            binding.listingThumbnail.loadWithPlaceHolder(AdHelper.getMyListingsImageUrl(item.dto))

            binding.listingTitle.text = item.dto?.title
            binding.listingPrice.text = AdHelper.getFormattedPrice(item.dto)

            // A running subscription with 0 days left shows the automatic renewal text instead of
            // the remaining time.
            if (item.dto != null && item.dto.hasRunningSubscription() && item.dto.daysRemaining == 0) {
                binding.listingState.text = itemView.resources.getString(R.string.my_listings_automatic_renewal)
            } else {
                binding.listingState.text = item.dto?.getTimeRemaining(itemView.resources)
            }

            // Shows the string form of the "visit-count" entry in the ad's additional info map.
            binding.listingVisitCount.text = item.dto?.additionalInfo?.data?.get("visit-count").toString()

            val adUrl = item.dto?.adUrl?.href
            val adStatus = item.dto?.adStatus?.statusName
            // Sharing is offered only for ads whose status is "Active" and that have a link;
            // setting GONE in the other case also hides a share button left over from a recycled
            // row.
            if (adStatus == "Active" && adUrl != null) {

                binding.icShareListing.setOnClickListener(ShareClickListener(itemView, this@MyListingsAdapter, item, adUrl))
                binding.icShareListing.visibility = View.VISIBLE
            } else {
                binding.icShareListing.visibility = View.GONE
            }
        }
    }
}
