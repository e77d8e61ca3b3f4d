/*
 * Shows search results on a Google map, with a preview card for one listing at a time. The
 * fragment copies the track category and search query from a view model shared across the search
 * result graph into its own view model, then reacts to that model's LiveData: map items go into
 * the cluster manager, preview state drives the card, and events wrapped in EventObserver open the
 * listing detail graph, show errors or ask for notification permission. The map is requested
 * asynchronously through MapReadyCallback, and clusterManager starts null, so map items that
 * arrive while it is still null are not added. CustomMarkerRender draws each listing with a shared
 * marker icon, then swaps in the listing image once Glide has loaded it.
 */
package dk.lorraria.android.srp

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import dagger.android.support.AndroidSupportInjection
import app.srp.callbacks.FavoriteAddClickListener
import app.srp.callbacks.FavoriteToggleClickListener
import app.srp.callbacks.MapReadyCallback
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentSearchResultPageMapBinding
import dk.lorraria.android.extensions.askForPostNotifications
import dk.lorraria.android.extensions.getCroppedBitmap
import dk.lorraria.android.extensions.getScaledBitmap
import dk.lorraria.android.extensions.hideStatusBar
import dk.lorraria.android.extensions.loadWithPlaceHolder
import dk.lorraria.android.extensions.mainActivity
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.setIconFromBitmap
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showStatusBar
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.ui.util.MapHelper
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.permissions.CanAskForPostNotificationPermission
import javax.inject.Inject

class SearchResultMapFragment : Fragment(R.layout.fragment_search_result_page_map),
    CanAskForPostNotificationPermission {
    /**
     * Supplies the host activity to CanAskForPostNotificationPermission; it is null while the
     * fragment is detached.
     */
    override fun activityContext(): Activity? {
        return activity
    }

    internal val viewBinding: FragmentSearchResultPageMapBinding by viewBinding(FragmentSearchResultPageMapBinding::bind)

    /**
     * Scoped to this fragment alone, while sharedViewModel is scoped to the
     * searchResultPageFragment graph, so it carries state between fragments in that graph. Both
     * are created through the injected factory.
     */
    internal val viewModel: SearchResultMapViewModel by viewModels {
        viewModelFactory
    }

    private val sharedViewModel: SearchResultMapSharedViewModel by navGraphViewModels(
        R.id.searchResultPageFragment
    ) {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var googleMap: GoogleMap? = null
    var clusterManager: ClusterManager<MapListingItem>? = null

    internal var initialized: Boolean = true

    var selectedListing: MapListingItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that viewModelFactory is set before either lazy view model
        // is first read. Reading one earlier would fail, because the lateinit factory is still
        // unset.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with hideStatusBar in onResume, so the map fills the screen only while this
        // fragment is in the foreground and the status bar returns when the user leaves.
        activity?.showStatusBar()
    }

    override fun onResume() {
        super.onResume()
        activity?.hideStatusBar()
        viewModel.updatePreviewItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After the base call, the map child fragment is looked up. If it is missing or is not a
        // SupportMapFragment, the safe call skips getMapAsync and no map callback ever arrives.
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)
            ?.getMapAsync(MapReadyCallback(this))
        mainActivity?.hideToolbar()
        viewModel.trackCategory = sharedViewModel.getTrackCategory()
        // The query is replaced only when the shared model has one; otherwise the view model keeps
        // its current searchQuery.
        sharedViewModel.getSearchParameters()?.let { viewModel.searchQuery = it }

        // Every field of the event is passed to the detail graph under a fixed key, and
        // navigateSafe performs the navigation.
        viewModel.navigateToVip.observe(viewLifecycleOwner, EventObserver { vipNavEvent ->
            findNavController().navigateSafe(
                R.id.nav_graph_vip, bundleOf(
                    "listingId" to vipNavEvent.listingId,
                    "syiReceiptId" to vipNavEvent.receiptId,
                    "syiReceipt" to vipNavEvent.receiptText,
                    "openQna" to vipNavEvent.openQna,
                    "openQnaMessageId" to vipNavEvent.messageId,
                    "openShareDialog" to vipNavEvent.openShare,
                    "showSellersOtherItems" to vipNavEvent.showSellersOtherItems
                )
            )
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            activity?.showErrorDialog(it.first, it.second)
        })

        // Shows the counter and the search-in-area button. Nothing in this fragment hides them
        // again once a map state has arrived.
        viewModel.setMapState.observe(viewLifecycleOwner, {
            viewBinding.txtMapListingCount.text = it.counterText
            viewBinding.txtMapListingCount.isVisible = true
            viewBinding.btnSearchInArea.isVisible = true
        })

        viewModel.setPreviewState.observe(viewLifecycleOwner, {
            showPreviewOnMap(it)
        })

        // Items are added rather than replaced, and nothing here clears earlier ones, so repeated
        // events add to the clusters. cluster() is called afterwards so that the new items are
        // drawn.
        viewModel.mapLiveData.observe(viewLifecycleOwner, EventObserver { mapItems ->
            clusterManager?.addItems(mapItems)
            clusterManager?.cluster()
        })

        viewModel.zoomToVisibleMarkers.observe(viewLifecycleOwner, EventObserver<Boolean> {

        })

        viewModel.requestNotificationPermission.observe(
            viewLifecycleOwner,
            EventObserver {
                askForPostNotifications()
            }
        )
        viewBinding.btnGoBack.setOnClickListener {
            findNavController().navigateUp()
        }
        viewBinding.btnSearchInArea.setOnClickListener {
            // Pops back to the result page while keeping it on the stack (inclusive is false),
            // returning the user to the list.
            findNavController().popBackStack(R.id.searchResultPageFragment, false)
        }
        viewBinding.btnNextListing.setOnClickListener {
            viewModel.nextPreviewItem()
        }
        viewBinding.btnPreviousListing.setOnClickListener {
            viewModel.previousPreviewItem()
        }
    }

    /**
     * A null item hides the card and all navigation controls. A non-null counterText means there
     * is more than one listing to step through, so the previous, next and counter views depend on
     * it.
     */
    private fun showPreviewOnMap(state: PreviewState) {
        val item = state.item
        if (null == item) {
            viewBinding.cardMapItemPreview.isVisible = false
            viewBinding.btnNextListing.isVisible = false
            viewBinding.btnPreviousListing.isVisible = false
            viewBinding.txtMoreListings.isVisible = false
        } else {
            viewBinding.cardMapItemPreview.isVisible = true

            val hasNextOrPreviousListing = state.counterText != null

            viewBinding.listingContainer.setOnClickListener {
                viewModel.onItemClicked(item)
            }
            // The listeners are rebuilt on every state, so they always act on the item now shown
            // rather than on an earlier one.
            viewBinding.btnFavoriteAdd.setOnClickListener(FavoriteAddClickListener(this, state))
            viewBinding.btnFavoriteRemove.setOnClickListener(FavoriteToggleClickListener(0, this, state))

            viewBinding.txtUrgent.isVisible = item.isUrgent

            // Badge content is set only for shippable items, but visibility is set on every call
            // below, so content left over from an earlier item stays hidden.
            if (item.isShippable) {
                viewBinding.srpRowItemTopLeftBadge.setContent {
                    Badge {
                        Text(text = stringResource(R.string.shipping_available))
                    }
                }
            }
            viewBinding.srpRowItemTopLeftBadge.showView(item.isShippable)
            viewBinding.title.text = item.title
            viewBinding.price.text = item.listingPrice
            viewBinding.validatedImage.showView(item.isProfileValidated)
            viewBinding.btnFavoriteAdd.showView(!item.isFavorite)
            viewBinding.btnFavoriteRemove.showView(item.isFavorite)
            viewBinding.image.loadWithPlaceHolder(item.imageUrl)

            // For example, a counterText of "2/5" shows both arrows and the counter, while null
            // hides all three.
            viewBinding.btnNextListing.showView(hasNextOrPreviousListing)
            viewBinding.btnPreviousListing.showView(hasNextOrPreviousListing)
            viewBinding.txtMoreListings.showView(hasNextOrPreviousListing)
            viewBinding.txtMoreListings.text = state.counterText
        }
    }

    /**
     * Renders clustered listings. Each one starts with the shared marker bitmap, and its icon is
     * later replaced by a scaled, circular-cropped copy of the listing image.
     */
    class CustomMarkerRender(
        val context: Context,
        map: GoogleMap,
        clusterManager: ClusterManager<MapListingItem>?
    ) : DefaultClusterRenderer<MapListingItem>(context, map, clusterManager) {

        override fun onBeforeClusterItemRendered(
            item: MapListingItem,
            markerOptions: MarkerOptions
        ) {
            // Use the shared marker icon
            markerOptions.icon(MapHelper.getMapMarkerBitmap())
            super.onBeforeClusterItemRendered(item, markerOptions)
        }

        override fun onClusterItemRendered(item: MapListingItem, marker: Marker) {
            // Replace the marker icon with the listing image once it is loaded
            if (item.imageUrl != null) {
                try {
                    // Loads the image asynchronously. When it is ready, the marker is looked up
                    // again with getMarker(item), because the item may no longer be rendered by
                    // then; a null marker skips the update.
                    Glide.with(context).asBitmap().load(item.imageUrl)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                try {
                                    val tempMarker = getMarker(item)
                                    tempMarker?.apply {
                                        // The image is scaled to 140 by 140 before cropping, and
                                        // the marker is made partly transparent at an alpha of
                                        // 0.75.
                                        this.setIconFromBitmap(
                                            resource.getScaledBitmap(140, 140)
                                                .getCroppedBitmap()
                                        )
                                        alpha = 0.75f
                                    }
                                } catch (e: Exception) {
                                }
                            }

                            // Nothing in this target keeps the bitmap, so there is nothing to
                            // release when the load is cleared.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                } catch (ex: Exception) {
                    Log.error(ex)
                }
            }
            // Runs right after the image load starts, without waiting for it, so the marker is
            // first shown with the shared icon.
            super.onClusterItemRendered(item, marker)
        }
    }
}
