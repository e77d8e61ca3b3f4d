/*
 * Binds listing items into search-result rows for a list shown alongside a map. onBindViewHolder
 * passes only view type 0 with a non-null item to the ViewHolder. The holder then fills one row
 * from the item's dto: image or placeholder, an expired or normal background, price, urgency
 * badge, headline and title, distance and a validation badge. The inner ViewHolder reads the
 * adapter's imageLoaderService and locationService directly.
 */
package dk.lorraria.android.ui.fragment

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import dk.lorraria.android.R
import dk.lorraria.android.api.helper.AdHelper
import dk.lorraria.android.extensions.getFormattedDistance
import dk.lorraria.android.extensions.hasBoldText
import dk.lorraria.android.extensions.hasHeadline
import dk.lorraria.android.extensions.hasUrgency
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.extensions.isListingActive
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.ui.util.DynamicHeightImageView
import dk.lorraria.android.ui.util.TextHelper
import dk.dallatec.androidutil.list.EcgdkListAdapter
import dk.dallatec.androidutil.list.EcgdkListViewHolder

class MapListingsAdapter(
        val imageLoaderService: ImageLoaderService,
        val locationService: LocationService
) : EcgdkListAdapter<MapListingsItem, MapListingsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapListingsAdapter.ViewHolder {
        // Every row inflates the same layout, whatever the viewType.
        return ViewHolder(this, parent.inflate(R.layout.row_search_result_row_item))
    }

    override fun onBindViewHolder(holder: MapListingsAdapter.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val item = getItem(position)
        // Rows of any other view type, and null items, are not bound here, so the holder keeps
        // whatever it showed before.
        if (viewType == 0 && item != null) {
            holder.bindItem(item)
        }
    }

    inner class ViewHolder(adapter: MapListingsAdapter, itemView: View) : EcgdkListViewHolder(adapter, itemView) {

        /**
         * with(itemView) scopes each findViewById below to this row rather than the whole screen.
         */
        fun bindItem(item: MapListingsItem) = with(itemView) {
            super.bindItem()
            val ad = item.dto

            val srpImageUrl = AdHelper.getSrpImageUrl(ad)
            // A null or empty URL sets the placeholder directly, so a recycled row never keeps the
            // previous listing's image.
            if (!TextUtils.isEmpty(srpImageUrl)) {
                imageLoaderService.loadIntoImageView(srpImageUrl, findViewById<DynamicHeightImageView>(R.id.image), imagePlaceholder = R.drawable.search_placeholder_image)
            } else {
                findViewById<DynamicHeightImageView?>(R.id.image)?.setImageResource(R.drawable.search_placeholder_image)
            }

            // A listing that is not active counts as expired and only changes the row's
            // background, not its content.
            val isExpired = !ad.isListingActive
            findViewById<ConstraintLayout>(R.id.listing_container).setBackgroundResource(if (isExpired) R.drawable.search_result_item_background_expired else R.drawable.search_result_item_background)
            findViewById<ConstraintLayout>(R.id.listing_container).contentDescription = "C2CListing"

            findViewById<TextView?>(R.id.price)?.text = AdHelper.getFormattedPrice(ad)
            findViewById<TextView?>(R.id.urgent)?.showView(ad.hasUrgency())

            val headline: String?
            val hasHeadline = ad.hasHeadline()
            // If the ad has a heading, the headline view shows it and the title view shows the
            // description. Without one, the headline view is emptied and hidden, and the title
            // view shows AdHelper.getTitle instead.
            if (hasHeadline) {
                headline = ad.heading
            } else {
                headline = AdHelper.getTitle(ad)
            }

            // The container's tag holds the heading when there is one, otherwise the title, so it
            // always names the row by its most prominent text.
            findViewById<ConstraintLayout?>(R.id.listing_container)?.tag = headline
            findViewById<TextView?>(R.id.headline)?.text = if (hasHeadline) ad.heading else ""
            findViewById<TextView?>(R.id.headline)?.showView(hasHeadline)
            TextHelper.setTextAppearance(
                    findViewById(R.id.headline),
                    itemView.context,
                    R.style.Text_SearchItemHeadline
            )
            findViewById<TextView?>(R.id.title)?.text = if (hasHeadline) ad.description else AdHelper.getTitle(ad)
            // The bold or regular style is applied on every bind, so a recycled row drops a
            // previous listing's bold title.
            TextHelper.setTextAppearance(
                    findViewById(R.id.title),
                    itemView.context,
                    if (ad.hasBoldText()) R.style.DbaTextBold else R.style.DbaTextRegular
            )
            // The distance text is computed through locationService each time the row is bound.
            findViewById<TextView?>(R.id.location)?.text = ad.getFormattedDistance(locationService)
            // The validation icon is shown or hidden from isUserNemidValidated on each bind.
            findViewById<ImageView?>(R.id.validated_image)?.showView(ad.isUserNemidValidated)
        }

    }

}
