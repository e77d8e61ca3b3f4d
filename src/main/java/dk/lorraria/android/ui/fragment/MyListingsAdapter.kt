/*
 * Binds a user's own listings, grouped under section headers, into a paged list. Rows of view type
 * 1 get the header layout and are bound with the item's headerGroup. Rows of view type 0 get the
 * listing layout and bindItem. Any other type is inflated as a listing row but left unbound.
 * bindItem loads the thumbnail and fills in title, price, remaining time (or an automatic-renewal
 * label) and visit count. It wires a share button only for ads whose status name is "Active",
 * routing sharing through SharingHelper's chooser and reporting begin or fail stages to Tracker.
 */
package dk.lorraria.android.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import dk.lorraria.android.R
import dk.lorraria.android.api.helper.AdHelper
import dk.lorraria.android.extensions.hasRunningSubscription
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.formatters.NumberFormatter
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.social.SharingHelper
import dk.lorraria.android.social.SharingTargetInfo
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMyAds
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.util.DynamicHeightImageView
import dk.lorraria.android.ui.viewmodel.MyListingsViewModel
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter
import dk.dallatec.androidutil.list.EcgdkPagedListViewHolder

class MyListingsAdapter(val viewModel: MyListingsViewModel, val imageLoaderService: ImageLoaderService,
                        val timeRemainingFormatter: NumberFormatter,
                        val sharingHelper: SharingHelper) : EcgdkPagedListAdapter<MyListingsListItem, MyListingsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // view type 1 is a section header, anything else a listing row
        val view = if (viewType == 1) {
            parent.inflate(R.layout.row_header)
        } else {
            parent.inflate(R.layout.row_my_listings_item)
        }
        return ViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val item = getItem(position)
        if (item != null) {
            if (viewType == 0) {
                holder.bindItem(item)
            } else if (viewType == 1) {
                // Header rows take their text from the item's headerGroup, so a header position
                // still needs a non-null item.
                holder.bindHeader(item.headerGroup)
            }
        }
    }

    inner class ViewHolder(adapter: MyListingsAdapter, itemView: View) : EcgdkPagedListViewHolder(adapter, itemView) {
        /**
         * Header rows only set their section text. The share button and listing fields exist only
         * in the listing layout.
         */
        fun bindHeader(headerName: String) {
            super.bindItem()
            itemView.findViewById<TextView>(R.id.sectionHeaderView).text = headerName
        }

        fun bindItem(item: MyListingsListItem) {
            super.bindItem()
            // Resetting to the placeholder first means a recycled row never keeps the previous
            // listing's image. This matters both while the new image loads and when
            // getMyListingsImageUrl returns null and no load starts.
            itemView.findViewById<DynamicHeightImageView>(R.id.listing_thumbnail).setImageResource(R.drawable.search_placeholder_image)
            AdHelper.getMyListingsImageUrl(item.dto)?.let { url ->
                imageLoaderService.loadIntoImageView(url, itemView.findViewById<DynamicHeightImageView>(R.id.listing_thumbnail))
            }

            itemView.findViewById<TextView>(R.id.listing_title).text = item.dto?.title
            itemView.findViewById<TextView>(R.id.listing_price).text = AdHelper.getFormattedPrice(item.dto)

            // The renewal label needs both a running subscription and zero days remaining. For
            // example, a subscribed ad with 3 days left, or an unsubscribed ad with 0 days left,
            // both show the time-remaining text instead. A null dto counts as no subscription.
            if (item.dto?.hasRunningSubscription() == true && AdHelper.getDaysRemaining(item.dto) == 0) {
                itemView.findViewById<TextView>(R.id.listing_state).text = itemView.resources.getString(R.string.my_listings_automatic_renewal)
            } else {
                itemView.findViewById<TextView>(R.id.listing_state).text = AdHelper.getTimeRemaining(item.dto, itemView.resources, timeRemainingFormatter)
            }

            // If the dto, additionalInfo, data or the "visit-count" key is missing, this is null,
            // and Kotlin's nullable toString() then produces the text "null".
            val visitCount = item.dto?.additionalInfo?.data?.get("visit-count")
            itemView.findViewById<TextView>(R.id.listing_visit_count).text = visitCount.toString()

            // With the literal on the left, a null status name simply fails the match. Non-active
            // rows hide the button, and a listener attached in an earlier bind stays on the
            // now-invisible view.
            if ("Active" == item.dto?.adStatus?.statusName) {
                // Each bind of an active row replaces the listener, so the click always shares the
                // listing currently bound to this holder.
                itemView.findViewById<ImageButton>(R.id.ic_share_listing).setOnClickListener {
                    sharingHelper.showShareOptionsList(itemView.context, itemView.resources.getString(R.string.vip_share_chooser), object : TypedCallback<SharingTargetInfo> {
                        override fun onSuccess(result: SharingTargetInfo) {
                            // The share stage starts only after the user picks a target. The ad's
                            // URL is then sent with the "share_listing_mylistings" tag.
                            Tracker.mydAds.userEventStage(DbaTrackCategoryMyAds.Action.ShareAd).begin()
                            sharingHelper.shareToTarget(itemView.context, result, itemView.resources.getString(R.string.vip_share_topic), item.dto.getAdUrl().href, "share_listing_mylistings")
                        }

                        override fun onError(error: Any?) {
                            // When the chooser reports an error, the stage is marked failed and a
                            // short toast is shown; nothing is shared.
                            Tracker.mydAds.userEventStage(DbaTrackCategoryMyAds.Action.ShareAd).fail()
                            Toast.makeText(itemView.context, R.string.vip_share_error, Toast.LENGTH_SHORT).show()
                        }
                    })
                }
                itemView.findViewById<ImageButton>(R.id.ic_share_listing).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageButton>(R.id.ic_share_listing).visibility = View.GONE
            }
        }
    }
}
