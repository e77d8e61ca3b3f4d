/*
 * Hosts a map, a distance slider and filter buttons. View clicks go to FilterMapViewModel, and its
 * one-shot LiveData events are handled by callback objects that receive this fragment. Both view
 * models are scoped to the navGraphId back stack entry, so they are shared with other destinations
 * that use that entry. The MapView gets no lifecycle of its own, so each fragment callback
 * forwards to it.
 */
package dk.lorraria.android.srp

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.srp.callbacks.DropMarkerCallback
import app.srp.callbacks.FilterMapLabelFormatter
import app.srp.callbacks.FilterMapMessageHandler
import app.srp.callbacks.FilterMapNavigateUpLambda
import app.srp.callbacks.FilterMapPopBackStackLambda
import app.srp.callbacks.FilterMapReadyCallback
import app.srp.callbacks.FilterMapTooltipLambda
import app.srp.callbacks.FilterMapUpdateHandler
import app.srp.callbacks.FilterRangeChangedLambda
import app.srp.callbacks.FilterSearchButtonTextCallback
import app.srp.callbacks.FilterToolbarLambda
import app.srp.callbacks.LocationButtonTextCallback
import app.srp.callbacks.MapTapMarkerLambda
import app.srp.callbacks.MyLocationMarkerLambda
import app.srp.callbacks.PairErrorDialogLambda
import app.srp.callbacks.RadiusChangeCallback
import app.srp.callbacks.ShowGpsLocationDialogLambda
import com.google.android.material.slider.Slider
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentFilterMapBinding
import dk.lorraria.android.util.MapMarkerHelper
import javax.inject.Inject
import net.skoumal.fragmentback.BackFragment

/**
 * Because navGraphId is open, a subclass can scope both view models to a different back stack
 * entry.
 */
open class FilterMapFragment : Fragment(R.layout.fragment_filter_map), BackFragment {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FilterMapViewModel
    internal lateinit var filterViewModel: FilterSelectViewModel

    /**
     * Cleared in onDestroyView, together with destroying the map view.
     */
    var mapMarkerHelper: MapMarkerHelper? = null

    override fun getBackPriority(): Int = 0

    /**
     * This destination must be on the back stack when onViewCreated runs, or getBackStackEntry
     * throws IllegalArgumentException.
     */
    open val navGraphId: Int = R.id.searchResultPageFragment

    private val viewBindingDelegate = viewBinding(FragmentFilterMapBinding::bind)
    val viewBinding: FragmentFilterMapBinding by viewBindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills viewModelFactory, which onViewCreated needs to build both view models.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State scoped to the back stack entry outlives this view and is dropped only when that
        // entry is popped.
        viewModel = ViewModelProvider(findNavController().getBackStackEntry(navGraphId).viewModelStore, viewModelFactory).get(FilterMapViewModel::class.java)
        filterViewModel = ViewModelProvider(findNavController().getBackStackEntry(navGraphId).viewModelStore, viewModelFactory).get(FilterSelectViewModel::class.java)

        // Without this, the toolbar home item never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)

        // setup map
        viewBinding.filterMap.onCreate(savedInstanceState)

        // setup range bar
        viewBinding.filterMapRange.setLabelFormatter(FilterMapLabelFormatter(this))
        // The view model is told only on release, so dragging through values triggers no updates.
        // The slider value is a float index truncated by toInt, for example 3.0 becomes index 3.
        viewBinding.filterMapRange.addOnSliderTouchListener(
            object : Slider.OnSliderTouchListener {
                @SuppressLint("RestrictedApi")
                override fun onStartTrackingTouch(slider: Slider) {
                    // Hidden while dragging, because the text still shows the previous range.
                    viewBinding.filterMapRangeLabel.visibility = View.INVISIBLE
                }

                @SuppressLint("RestrictedApi")
                override fun onStopTrackingTouch(slider: Slider) {
                    viewModel.rangeIndexSelected(slider.value.toInt())
                    viewBinding.filterMapRangeLabel.visibility = View.VISIBLE
                    // The label text comes from the same index, converted by the view model.
                    viewBinding.filterMapRangeLabel.text = viewModel.getKmRangeValueFromIndex(slider.value.toInt())
                }
            }
        )

        // setup tool tip
        viewBinding.tooltipLayout.btnTooltipClose.setOnClickListener {
            // Closes the tooltip only in the view. The view model is not informed.
            viewBinding.tooltipLayout.tooltipLayout.isVisible = false
        }

        viewBinding.fabMyLocation.setOnClickListener {
            viewModel.useMyLocationClicked()
        }
        viewBinding.filterResetButton.setOnClickListener {
            viewModel.onClickResetFilter()
        }

        viewBinding.filterSearchButton.setOnClickListener {
            viewModel.onClickSearch()
        }
        viewBinding.filterLocationSelectButton.setOnClickListener {
            viewModel.onClickSelectFromList()
        }

        // The map loads asynchronously, so FilterMapReadyCallback may run after the observers
        // below have already received events.
        viewBinding.filterMap.getMapAsync(FilterMapReadyCallback(this))

        // Checks from navigation back stack if updates has been made to the filter
        filterViewModel.updateSearch.observe(viewLifecycleOwner, EventObserver(FilterMapUpdateHandler(this)))

        // Each observer is tied to viewLifecycleOwner, so it detaches in onDestroyView and is
        // registered again when the view is recreated. EventObserver wraps each handler for the
        // event-style LiveData.
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            EventObserver(PairErrorDialogLambda(this))
        )

        viewModel.setupFilterView.observe(
            viewLifecycleOwner,
            EventObserver(FilterToolbarLambda(this))
        )

        viewModel.setSearchButtonText.observe(
            viewLifecycleOwner,
            EventObserver(FilterSearchButtonTextCallback(this))
        )

        viewModel.setListButtonText.observe(
            viewLifecycleOwner,
            EventObserver(LocationButtonTextCallback(this))
        )

        viewModel.setMapRadius.observe(
            viewLifecycleOwner,
            EventObserver(RadiusChangeCallback(this))
        )

        viewModel.setMyLocation.observe(
            viewLifecycleOwner,
            EventObserver(DropMarkerCallback(this))
        )

        viewModel.setLocationMarker.observe(
            viewLifecycleOwner,
            EventObserver(MapTapMarkerLambda(this))
        )

        viewModel.setRangeIndex.observe(
            viewLifecycleOwner,
            EventObserver(FilterRangeChangedLambda(this))
        )

        viewModel.resetFilter.observe(
            viewLifecycleOwner,
            EventObserver(MyLocationMarkerLambda(this))
        )

        viewModel.showErrorDialog.observe(
            viewLifecycleOwner,
            EventObserver(FilterMapMessageHandler(this))
        )

        viewModel.showAskForPermissionDialog.observe(
            viewLifecycleOwner,
            EventObserver(ShowGpsLocationDialogLambda(this))
        )

        viewModel.closeFilter.observe(
            viewLifecycleOwner,
            EventObserver(FilterMapNavigateUpLambda(this))
        )

        // Reacts once search is confirmed. Registration order here does not set delivery order;
        // that follows the order in which the view model posts events.
        viewModel.searchClicked.observe(
            viewLifecycleOwner,
            EventObserver(FilterMapPopBackStackLambda(this))
        )

        viewModel.showListFilter.observe(
            viewLifecycleOwner,
            EventObserver(ShowNestedFiltersAction(this))
        )

        viewModel.showTooltip.observe(
            viewLifecycleOwner,
            EventObserver(FilterMapTooltipLambda(this))
        )
    }

    /**
     * MapView needs the low-memory signal forwarded by hand.
     */
    override fun onLowMemory() {
        viewBinding.filterMap.onLowMemory()
        super.onLowMemory()
    }
    /**
     * The helper is dropped and the map destroyed before super tears down the view. The next
     * onViewCreated calls filterMap.onCreate again on the new view.
     */
    override fun onDestroyView() {
        mapMarkerHelper = null
        viewBinding.filterMap.onDestroy()
        super.onDestroyView()
    }

    /**
     * The toolbar up button takes the same path as the system back press. The view model's Boolean
     * becomes the handled result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            viewModel.onBackPressed()
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        viewBinding.filterMap.onPause()
        super.onPause()
    }

    override fun onResume() {
        viewBinding.filterMap.onResume()
        super.onResume()
    }

    /**
     * The map starts after super and stops before it (onStop below), so the calls mirror each
     * other.
     */
    override fun onStart() {
        super.onStart()
        viewBinding.filterMap.onStart()
    }

    override fun onStop() {
        viewBinding.filterMap.onStop()
        super.onStop()
    }

    /**
     * Back handling is delegated to the view model. The Boolean it returns is reported to the
     * BackFragment dispatch as whether the press was consumed.
     */
    override fun onBackPressed(): Boolean = viewModel.onBackPressed()
}
