/*
 * Binds saved favorite ads into rows of the search-result row layout. A single layout is inflated
 * for every row. A row is filled only when its view type is 0 and its item is present. The
 * ViewHolder reads everything from `item.favorite.ad`: the image, a background chosen by whether
 * the listing is active, price, urgency, headline or title text, distance and the validation
 * badge.
 */
package dk.lorraria.android.ui.fragment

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
import dk.dallatec.androidutil.list.EcgdkPagedListAdapter
import dk.dallatec.androidutil.list.EcgdkPagedListViewHolder

/**
 * The image loader and location service come from the fragment and are used by every ViewHolder
 * bind.
 */
class FavoritesAdapter(
	val imageLoader: ImageLoaderService,
	val locationService: LocationService,
): EcgdkPagedListAdapter<FavoriteListItem, FavoritesAdapter.ViewHolder>() {



	/**
	 * The view type is ignored, so every row uses the same layout.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesAdapter.ViewHolder {
		return ViewHolder(parent.inflate(R.layout.row_search_result_row_item))
	}

	override fun onBindViewHolder(holder: FavoritesAdapter.ViewHolder, position: Int) {
		val viewType = getItemViewType(position)
		val item = getItem(position)
		// Rows with another view type, or positions whose item is still null, are left as inflated
		// or as last bound.
		if (viewType == 0 && item != null) holder.bindFavoriteItem(item)
	}

	inner class ViewHolder(itemView: View): EcgdkPagedListViewHolder(this@FavoritesAdapter, itemView) {

		/**
		 * Returns whatever the final `showView` call returns, or null if the badge view is
		 * missing.
		 */
		fun bindFavoriteItem(item: FavoriteListItem): Unit? {

			// The base holder's binding runs first, before any field is set here.
			super.bindItem()

			val imgUrl = AdHelper.getSrpImageUrl(item.favorite.ad)
			// A null or empty URL sets the placeholder directly, so a recycled row does not keep
			// an earlier ad's image.
			if(!imgUrl.isNullOrEmpty()) {
				imageLoader.loadIntoImageView(
					imgUrl,
					itemView.findViewById<DynamicHeightImageView>(R.id.image),
					imagePlaceholder = R.drawable.search_placeholder_image
				)
			} else {
				itemView.findViewById<DynamicHeightImageView>(R.id.image)?.setImageResource(R.drawable.search_placeholder_image)
			}

			// Inactive listings get the expired background; every bind sets one of the two, so
			// recycled rows are always reset.
			val expired = !item.favorite.ad.isListingActive
			itemView.findViewById<ConstraintLayout>(R.id.listing_container).setBackgroundResource(if (expired) R.drawable.search_result_item_background_expired else R.drawable.search_result_item_background)

			itemView.findViewById<ConstraintLayout>(R.id.listing_container).contentDescription = "C2CListing"
			itemView.findViewById<TextView>(R.id.price)?.text = AdHelper.getFormattedPrice(item.favorite.ad)
			itemView.findViewById<TextView>(R.id.urgent)?.showView(item.favorite.ad.hasUrgency())

			// With a headline, the tag and headline show `heading` and the title shows
			// `description`. Without one, the tag and title use `AdHelper.getTitle`, and the
			// headline is cleared and hidden.
			val hasHeadline = item.favorite.ad.hasHeadline()
			itemView.findViewById<ConstraintLayout>(R.id.listing_container)?.tag = if (hasHeadline) item.favorite.ad.heading else AdHelper.getTitle(item.favorite.ad)
			itemView.findViewById<TextView>(R.id.headline)?.text = if (hasHeadline) item.favorite.ad.heading else ""
			itemView.findViewById<TextView>(R.id.headline)?.showView(hasHeadline)

			// The text appearance is reapplied on every bind, so styling does not depend on what a
			// recycled view held.
			TextHelper.setTextAppearance(itemView.findViewById(R.id.headline), itemView.context, R.style.Text_SearchItemHeadline)

			itemView.findViewById<TextView>(R.id.title)?.text = if (hasHeadline) item.favorite.ad.description else AdHelper.getTitle(item.favorite.ad)
			// The title is bold when the ad has bold text and regular otherwise, again set each
			// time to undo a recycled style.
			TextHelper.setTextAppearance(itemView.findViewById(R.id.title), itemView.context, if (item.favorite.ad.hasBoldText()) R.style.DbaTextBold else R.style.DbaTextRegular)
			itemView.findViewById<TextView>(R.id.location)?.text = item.favorite.ad.getFormattedDistance(locationService)
			return itemView.findViewById<ImageView>(R.id.validated_image)?.showView(item.favorite.ad.isUserNemidValidated)
		}
	}

}
