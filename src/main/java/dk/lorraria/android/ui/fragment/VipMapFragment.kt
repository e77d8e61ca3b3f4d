/*
 * Shows one listing's location on a Google map. Arguments are handed to the view model in
 * onViewCreated, and the view model drives the screen through one-shot events: show or hide the
 * map, frame the camera, add a marker with its info window, open navigation or show an error.
 * Observers are registered in onViewCreated, before onStart calls onLoad. Every map event goes
 * through googleMap, which stays null until a value is assigned after getMapAsync, so map events
 * arriving before then do nothing.
 */
package dk.lorraria.android.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentVipMapBinding
import dk.lorraria.android.extensions.openMapsActivity
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.ui.util.MapHelper
import dk.lorraria.android.ui.util.VipMapInfoWindowAdapter
import dk.lorraria.android.ui.util.VipMapItemDto
import dk.lorraria.android.ui.util.VipMapSellerItemCollection
import dk.lorraria.android.ui.util.addIconMarker
import dk.lorraria.android.ui.util.showBounds
import dk.lorraria.android.ui.viewmodel.VipMapViewModel
import javax.inject.Inject
import me.MapReadyCallback
import me.MapReadyHandler

class VipMapFragment : Fragment(R.layout.fragment_vip_map) {

    /**
     * Set by AndroidSupportInjection in onCreate; it must not be read before that.
     */
    @Inject lateinit var imageLoader: ImageLoaderService
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewBinding by viewBinding(FragmentVipMapBinding::bind)
    internal val viewModel: VipMapViewModel by viewModels { viewModelFactory }

    /**
     * Every use below is a safe call, so marker, bounds and adapter events are dropped while this
     * is null.
     */
    var googleMap: GoogleMap? = null
    var infoWindowAdapter: VipMapInfoWindowAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before anything touches viewModel, because the
        // lazy viewModels delegate reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.vip_map_actions, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_show_navigation) {
            viewModel.showNavigation()
        }
        // The navigation item is never reported as consumed; the super result is returned for
        // every item.
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, with observers already in place from
        // onViewCreated.
        viewModel.onLoad()
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupToolbarOnActivity("")
        // Missing strings become empty, and a missing coordinate reads as 0.0 from
        // Bundle.getDouble.
        arguments?.let {
            viewModel.init(
                it.getString("title") ?: "",
                it.getString("listingTitle") ?: "",
                it.getString("address") ?: "",
                it.getString("imageUrl") ?: "",
                it.getDouble("latitude"),
                it.getDouble("longitude")
            )
        }
        viewModel.apply {
            setTitle.observe(viewLifecycleOwner, EventObserver {
                activity?.setupToolbarOnActivity(it)
            })
            showMap.observe(viewLifecycleOwner, EventObserver {
                viewBinding.vipMapContainer.visibility = View.VISIBLE
                val mapFragmentContainer = viewBinding.vipMapContainer
                // An existing child map fragment is reused after recreation, so a second one is
                // not inserted into the same container.
                val mapFragment = childFragmentManager.findFragmentById(mapFragmentContainer.id) as SupportMapFragment?
                    ?: MapHelper.createAndInsertDefaultMapFragment(
                        childFragmentManager, mapFragmentContainer.id, liteMode = false)
                // The map is requested on every showMap event, including when the fragment is
                // reused.
                mapFragment.getMapAsync(MapReadyCallback(MapReadyHandler(this@VipMapFragment)))
            })
            hideMap.observe(viewLifecycleOwner, EventObserver {
                viewBinding.vipMapContainer.visibility = View.GONE
            })
            setMapBounds.observe(viewLifecycleOwner, EventObserver { latLngAndZoom ->
                googleMap?.clear()
                googleMap?.let {
                    it.showBounds(
                        viewBinding.vipMapContainer,
                        latLngAndZoom.first, animate = false,
                        latLngAndZoom.second
                    )
                }
            })
            addMapMarkerInfoAdapter.observe(viewLifecycleOwner, EventObserver { placeDto ->
                googleMap?.let {
                    // The adapter is created once and keeps the first item it was given
                    if (infoWindowAdapter == null) {
                        // With no context the adapter stays null, and setInfoWindowAdapter(null)
                        // leaves the map's default info window.
                        context?.let { context ->
                            infoWindowAdapter = VipMapInfoWindowAdapter(
                                context, imageLoader, object : VipMapSellerItemCollection {
                                    // Every marker maps to the same item, whichever marker is
                                    // passed.
                                    override fun getItemAtMarker(marker: Marker?): VipMapItemDto = placeDto
                                }
                            )
                        }
                    }
                    // Set on every event, even when the existing adapter is reused.
                    it.setInfoWindowAdapter(infoWindowAdapter)
                }
            })
            addMapMarker.observe(viewLifecycleOwner, EventObserver { latLngAndTitle ->
                val marker = googleMap?.addIconMarker(latLngAndTitle.first, latLngAndTitle.second)
                // The info window opens right away instead of waiting for a tap.
                marker?.showInfoWindow()
            })
            openNavigationInMaps.observe(viewLifecycleOwner, EventObserver { uri ->
                activity?.let {
                    it.openMapsActivity(uri)
                }
            })
            errorMessage.observe(viewLifecycleOwner, EventObserver { messageAndTitle ->
                activity?.let {
                    it.showErrorDialog(messageAndTitle.first, messageAndTitle.second.toInt())
                }
            })
        }
    }
}
