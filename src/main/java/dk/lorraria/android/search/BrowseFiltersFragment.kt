/*
 * Shows the filter list for a browse category and accepts a free-text query. Filter taps open
 * select, range or map screens. onCreate passes the taxonomy arguments to BrowseFiltersViewModel
 * before any view exists. onViewCreated wires the search view, keyboard listener, buttons and
 * observers, then starts loading the current location. Each SrpSearchResponseDto from
 * updateFilters rebuilds the rows. The three sub-screen view models are shared through the
 * browseFiltersFragment graph scope, so a sub-screen fills them and this fragment hears back
 * through their updateSearch events.
 */
package dk.lorraria.android.search

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.api.model.srp.SrpFilterOptionDto
import dk.lorraria.android.api.model.srp.SrpNavigatorType
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentBrowseFiltersBinding
import dk.lorraria.android.databinding.RowFilterBooleanBinding
import dk.lorraria.android.extensions.addKeyboardToggleListener
import dk.lorraria.android.extensions.alignSearchIconRight
import dk.lorraria.android.extensions.createBooleanFilterView
import dk.lorraria.android.extensions.createFilterView
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.removeKeyboardToggleListener
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.updateBooleanFilterView
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.srp.FilterMapViewModel
import dk.lorraria.android.srp.FilterRangeViewModel
import dk.lorraria.android.srp.FilterSelectViewModel
import dk.lorraria.android.srp.FiltersViewModelUpdater
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryBrowse
import dk.lorraria.android.util.KeyboardToggleListener
import app.clicklisteners.FullScreenFilterClickListener
import app.clicklisteners.SearchSubmitClickListener
import javax.inject.Inject
import callbacks.ErrorMessageObserver
import callbacks.FilterMapSearchObserver
import callbacks.FilterRangeSearchObserver
import callbacks.FilterSelectSearchObserver
import callbacks.KeyboardToggleCallback
import callbacks.NavigateToSrpObserver
import callbacks.SearchAbundanceObserver
import callbacks.SetTitleObserver

class BrowseFiltersFragment :
    Fragment(R.layout.fragment_browse_filters) {

    /**
     * Internal rather than private, so it can be reached from elsewhere in the module and not only
     * from this class.
     */
    internal val viewBinding by viewBinding(FragmentBrowseFiltersBinding::bind)
    /**
     * Holds the listener that was registered so onDestroyView can remove that same instance; it
     * stays null if there was no activity when it was added.
     */
    private var keyboardToggleListener: KeyboardToggleListener? = null

    @Inject
    lateinit var locationService: LocationService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment alone, unlike the three graph-scoped view models below; the factory
     * must be injected before first access.
     */
    internal val viewModel: BrowseFiltersViewModel by viewModels { viewModelFactory }

    /**
     * The following view models are scoped to the browseFiltersFragment navigation destination,
     * so the filter select, range and map screens share them with this fragment
     */
    private val filterSelectViewModel: FilterSelectViewModel by navGraphViewModels(R.id.browseFiltersFragment) {
        viewModelFactory
    }
    private val filterRangeViewModel: FilterRangeViewModel by navGraphViewModels(R.id.browseFiltersFragment) {
        viewModelFactory
    }
    private val filterMapViewModel: FilterMapViewModel by navGraphViewModels(R.id.browseFiltersFragment) {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before viewModel is first touched below, so the
        // lateinit factory is set when the lazy delegate resolves.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The location is set only when a taxonomyName string is present; getInt yields 0 for a
        // missing key, so an absent group or section id arrives as 0.
        arguments?.let { bundle ->
            bundle.getString("taxonomyName")?.let { taxonomyName ->
                val taxonomyGroupId = bundle.getInt("taxonomyGroupId")
                val taxonomySectionId = bundle.getInt("taxonomySectionId")

                viewModel.setLocation(taxonomyName, taxonomyGroupId, taxonomySectionId)
            }
        }
    }

    override fun onDestroyView() {
        // The listener is removed before the view goes away so the callback no longer fires on a
        // fragment without a view.
        keyboardToggleListener?.let { listener ->
            activity?.removeKeyboardToggleListener(
                listener
            )
        }
        activity?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the keyboard closed on entry even though a search view is on screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Starts with an empty title; the real title comes later through the setTitle event.
        activity?.setupToolbarOnActivity("")
        viewBinding.categorySearchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Only clearing the field is forwarded while typing; partial text waits for submit,
            // and returning false leaves the SearchView's default handling in place.
            override fun onQueryTextChange(query: String): Boolean {
                if (query.isEmpty()) viewModel.setQueryText("")
                return false
            }

            // The tracking event is sent before the query is applied; returning true marks the
            // submit as handled so the SearchView takes no default action.
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.tracker.userEvent(DbaTrackCategoryBrowse.Action.SearchQueryValueChanged)
                viewModel.setQueryText(query)

                return true
            }
        })

        viewBinding.categorySearchView.alignSearchIconRight()

        keyboardToggleListener =
            activity?.addKeyboardToggleListener(KeyboardToggleCallback(this))


        viewBinding.filtersResetButton.setOnClickListener(FullScreenFilterClickListener(this, 2))
        viewBinding.filtersSearchButton.setOnClickListener(SearchSubmitClickListener(this, 2))

        // The sub-screens' view models outlive navigation to those screens, so their updateSearch
        // events are observed here with the view lifecycle and re-registered each time the view is
        // recreated.
        filterSelectViewModel.updateSearch.observe(
            viewLifecycleOwner,
            EventObserver(FilterSelectSearchObserver(this))
        )
        filterRangeViewModel.updateSearch.observe(
            viewLifecycleOwner,
            EventObserver(FilterRangeSearchObserver(this))
        )
        filterMapViewModel.updateSearch.observe(
            viewLifecycleOwner,
            EventObserver(FilterMapSearchObserver(this))
        )

        viewModel.let { viewModel ->
            viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(ErrorMessageObserver(this)))
            viewModel.setSearchAbundance.observe(viewLifecycleOwner, EventObserver(SearchAbundanceObserver(this)))
            // Observed without EventObserver, so the latest response is delivered again to a
            // recreated view and the rows are rebuilt.
            viewModel.updateFilters.observe(viewLifecycleOwner) { updateFilterViews(it) }
            viewModel.navigateToSrp.observe(viewLifecycleOwner, EventObserver(NavigateToSrpObserver(this)))
            viewModel.setTitle.observe(viewLifecycleOwner, EventObserver(SetTitleObserver(this)))
        }

        // Called after every observer is registered, so anything it posts reaches them.
        viewModel.loadCurrentLocation()
    }

    /**
     * Clears the container first so repeated responses do not stack rows, then adds one row per
     * option. For example, a response with a Boolean option and a Range option gives a toggle row
     * and a tappable row, while a type not listed below gets no row.
     */
    private fun updateFilterViews(response: SrpSearchResponseDto) {
        val container = viewBinding.fragmentFilterContainer
        container.removeAllViews()
        for (filter in response.filterOptions) {
            when (filter.type) {
                // With no activity attached, no row is created for this option.
                SrpNavigatorType.Boolean -> activity?.createBooleanFilterView(container, filter) { binding ->
                    onBooleanFilterClicked(filter, binding)
                }
                SrpNavigatorType.None,
                SrpNavigatorType.MultiSelection,
                SrpNavigatorType.SingleSelection,
                SrpNavigatorType.Range,
                SrpNavigatorType.Location,
                SrpNavigatorType.Taxonomy -> activity?.createFilterView(container, filter) {
                    onFilterClicked(response, filter)
                }
                else -> {}
            }
        }
    }

    /**
     * Records the selection, lets the view model toggle the filter, then redraws only this row
     * from the filter rather than rebuilding the whole list.
     */
    private fun onBooleanFilterClicked(filter: SrpFilterOptionDto, binding: RowFilterBooleanBinding) {
        viewModel.onFilterSelected(filter.title)
        viewModel.onBooleanFilterClicked(filter)
        updateBooleanFilterView(binding, filter)
    }

    /**
     * The shared view model for the chosen type is filled before navigating, so the destination
     * screen finds its data already set.
     */
    private fun onFilterClicked(response: SrpSearchResponseDto, filter: SrpFilterOptionDto) {
        viewModel.onFilterSelected(filter.title)
        when (filter.type) {
            SrpNavigatorType.None,
            SrpNavigatorType.MultiSelection,
            SrpNavigatorType.SingleSelection,
            SrpNavigatorType.Taxonomy -> {
                val nestedFilterOptions = filter.nestedFilterOptions
                // A filter without nested options is offered as its own single option
                val options = if (nestedFilterOptions.isNullOrEmpty()) listOf(filter) else nestedFilterOptions
                // Screen type Browse is passed along with the full response, so the select screen
                // can report back to this screen through updateSearch.
                filterSelectViewModel.setSelectFilter(
                    FiltersViewModelUpdater.FiltersScreenType.Browse,
                    response,
                    options
                )
                // All three branches move between screens through navigateSafe rather than calling
                // navigate directly.
                findNavController().navigateSafe(R.id.action_browseFiltersFragment_to_filterSelectFragment)
            }
            // Range filters pass the single option itself, not nested options.
            SrpNavigatorType.Range -> {
                filterRangeViewModel.setRangeFilter(
                    FiltersViewModelUpdater.FiltersScreenType.Browse,
                    response,
                    filter
                )
                findNavController().navigateSafe(R.id.action_browseFiltersFragment_to_filterRangeFragment)
            }
            // Location filters open the map screen with the tapped option.
            SrpNavigatorType.Location -> {
                filterMapViewModel.setMapFilter(
                    FiltersViewModelUpdater.FiltersScreenType.Browse,
                    response,
                    filter
                )
                findNavController().navigateSafe(R.id.action_browseFiltersFragment_to_filterMapFragment)
            }
            else -> {}
        }
    }
}
