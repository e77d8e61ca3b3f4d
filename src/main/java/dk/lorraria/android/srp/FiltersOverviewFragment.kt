/*
 * Drives the filters screen for a search result page. Each time the overview view model's
 * updateFilters emits a response, the fragment rebuilds one sorting row and one row per filter
 * option. Boolean rows toggle in place. Other rows first seed a detail view model and then
 * navigate to its screen. All five view models are scoped to the searchResultPageFragment
 * navigation graph, so the detail screens share these instances. Their updateSearch and
 * updateSorting events are forwarded back to the overview view model, which also decides back
 * handling, errors, the search button text and when to close.
 */
package dk.lorraria.android.srp

import android.app.AlertDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment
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
import dk.lorraria.android.databinding.FragmentFiltersBinding
import dk.lorraria.android.databinding.RowFilterBooleanBinding
import dk.lorraria.android.extensions.createBooleanFilterView
import dk.lorraria.android.extensions.createFilterView
import dk.lorraria.android.extensions.createSortingView
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.updateBooleanFilterView
import app.srp.callbacks.FiltersOverviewSortingNavigator

import javax.inject.Inject

import net.skoumal.fragmentback.BackFragment

class FiltersOverviewFragment : Fragment(R.layout.fragment_filters), BackFragment {

    /**
     * Set by AndroidSupportInjection in onCreate. The view model delegates read it lazily through
     * factoryProducer, so resolving any of them before onCreate would fail on the uninitialised
     * lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewBinding by viewBinding(FragmentFiltersBinding::bind)

    /**
     * Scoped to the searchResultPageFragment graph rather than this fragment, so other fragments
     * in that graph receive this same instance while the graph is on the back stack.
     */
    internal val filtersOverviewViewModel : FiltersOverviewViewModel by navGraphViewModels(
        R.id.searchResultPageFragment,
        factoryProducer = { viewModelFactory }
    )

    private val filterSelectViewModel : FilterSelectViewModel by navGraphViewModels(
        R.id.searchResultPageFragment,
        factoryProducer = { viewModelFactory }
    )

    private val filterRangeViewModel : FilterRangeViewModel by navGraphViewModels(
        R.id.searchResultPageFragment,
        factoryProducer = { viewModelFactory }
    )

    private val filterMapViewModel : FilterMapViewModel by navGraphViewModels(
        R.id.searchResultPageFragment,
        factoryProducer = { viewModelFactory }
    )

    internal val sortingViewModel: SortingViewModel by navGraphViewModels(
        R.id.searchResultPageFragment,
        factoryProducer = { viewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is already set when any lifecycle
        // step resolves a view model.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Whether the press counts as handled is left to the view model's result.
     */
    override fun onBackPressed(): Boolean = filtersOverviewViewModel.onBackPressed()

    override fun getBackPriority(): Int = 0

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow goes through the same view model call as the back press, so
            // both act alike.
            android.R.id.home -> filtersOverviewViewModel.onBackPressed()
           else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, the fragment does not receive onOptionsItemSelected for the home item.
        setHasOptionsMenu(true)
        activity?.setupToolbarOnActivity(getString(R.string.filters))

        viewBinding.filtersResetButton.setOnClickListener { filtersOverviewViewModel.onResetFilters() }
        viewBinding.filtersSearchButton.setOnClickListener { filtersOverviewViewModel.onPerformSearch() }
        // Observers are tied to viewLifecycleOwner, so they are removed with the view and
        // registered again on recreation without piling up.
        filterSelectViewModel.updateSearch.observe(viewLifecycleOwner,
                EventObserver { filtersOverviewViewModel.onFilterChangedEvent(it.filterOptions, it.executeSearch) })
        filterRangeViewModel.updateSearch.observe(viewLifecycleOwner,
                EventObserver { filtersOverviewViewModel.onFilterChangedEvent(it.filterOptions, it.executeSearch) })
        filterMapViewModel.updateSearch.observe(viewLifecycleOwner,
                EventObserver { filtersOverviewViewModel.onFilterChangedEvent(it.filterOptions, it.executeSearch) })
        // Only the second component of the sorting event is passed on.
        sortingViewModel.updateSorting.observe(viewLifecycleOwner,
                EventObserver { filtersOverviewViewModel.onSortingChangedEvent(it.second) })

        filtersOverviewViewModel.apply {

            errorMessage.observe(viewLifecycleOwner,
                    EventObserver {
                        // requireActivity throws if the fragment is detached when the error
                        // arrives; the message shown is the text form of the event's first
                        // component.
                        AlertDialog.Builder(requireActivity())
                            .setMessage(it.first.toString())
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                    })

            setSearchAbundance.observe(viewLifecycleOwner,
                    EventObserver { viewBinding.filtersSearchButton.setText(it) })

            // Observed without EventObserver, so each emission rebuilds the rows, including the
            // value delivered again when the view is recreated.
            updateFilters.observe(viewLifecycleOwner) { updateFilterViews(it) }

            closeFilter.observe(viewLifecycleOwner,
                    EventObserver { findNavController().popBackStack() })

            // Called after every observer is registered, so emissions triggered by loading reach
            // this view.
            onLoad()
        }
    }

    internal fun updateFilterViews(response: SrpSearchResponseDto) {
        val fragmentFilterContainer = viewBinding.fragmentFilterContainer
        // Clearing first keeps repeated responses from stacking duplicate rows.
        fragmentFilterContainer.removeAllViews()

        // The sorting row is added before the loop, so it always sits above the filter rows; it is
        // skipped while no activity is attached.
        activity?.let { activity ->
            activity.createSortingView(
                fragmentFilterContainer,
                getString(R.string.sort),
                response.sortings
            ) {
                FiltersOverviewSortingNavigator(this@FiltersOverviewFragment, response).invoke()
            }
        }

        // Rows appear in the order of response.filterOptions.
        for (filterOption in response.filterOptions) {
            when (filterOption.type) {
                SrpNavigatorType.Boolean -> {
                    activity?.let { activity ->
                        activity.createBooleanFilterView(fragmentFilterContainer, filterOption) { binding ->
                            onBooleanFilterClicked(filterOption, binding)
                        }
                    }
                }
                // These types get a generic clickable row; any type matched by else gets no row at
                // all.
                SrpNavigatorType.None,
                SrpNavigatorType.MultiSelection,
                SrpNavigatorType.SingleSelection,
                SrpNavigatorType.Range,
                SrpNavigatorType.Location,
                SrpNavigatorType.Taxonomy -> {
                    activity?.let { activity ->
                        activity.createFilterView(fragmentFilterContainer, filterOption) {
                            onFilterClicked(response, filterOption)
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The selection is reported, the view model updates the option, and then only this row's
     * binding is refreshed rather than the whole list.
     */
    internal fun onBooleanFilterClicked(filterOption: SrpFilterOptionDto, binding: RowFilterBooleanBinding) {
        filtersOverviewViewModel.onFilterSelected(filterOption.title)
        filtersOverviewViewModel.onBooleanFilterClicked(filterOption)
        updateBooleanFilterView(binding, filterOption)
    }

    internal fun onFilterClicked(response: SrpSearchResponseDto, filterOption: SrpFilterOptionDto) {
        filtersOverviewViewModel.onFilterSelected(filterOption.title)
        when (filterOption.type) {
            SrpNavigatorType.None,
            SrpNavigatorType.MultiSelection,
            SrpNavigatorType.SingleSelection,
            SrpNavigatorType.Taxonomy -> {
                // For example, a MultiSelection option with nested options a and b opens the
                // select screen listing a and b; if the nested list is null or empty, the list
                // holds just the option itself.
                val nestedFilterOptions = filterOption.nestedFilterOptions
                // Without nested options the option itself is offered for selection
                val filters = if (nestedFilterOptions.isNullOrEmpty()) listOf(filterOption) else nestedFilterOptions
                // The shared view model is seeded before navigating, because the destination reads
                // its state from the same graph-scoped instance.
                filterSelectViewModel.setSelectFilter(FiltersViewModelUpdater.FiltersScreenType.Srp, response, filters)
                findNavController().navigateSafe(R.id.action_filterFragment_to_filterSelectFragment)
            }
            SrpNavigatorType.Range -> {
                // Range options pass the single option, not a list, to the range screen.
                filterRangeViewModel.setRangeFilter(FiltersViewModelUpdater.FiltersScreenType.Srp, response, filterOption)
                findNavController().navigateSafe(R.id.action_filterFragment_to_filterRangeFragment)
            }
            SrpNavigatorType.Location -> {
                // Location options open the map screen, seeded the same way.
                filterMapViewModel.setMapFilter(FiltersViewModelUpdater.FiltersScreenType.Srp, response, filterOption)
                findNavController().navigateSafe(R.id.action_filterFragment_to_filterMapFragment)
            }
            else -> Unit
        }
    }
}
