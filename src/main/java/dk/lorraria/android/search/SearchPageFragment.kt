/*
 * Runs the search front page: a list of browse sections plus a search box whose suggestion overlay
 * is driven by its own view model. Sections come from a view model shared with the activity. They
 * are reloaded on each start, and tapping a section becomes a navigation event to the browse
 * filters screen. The suggestions view model is scoped to this fragment and emits events that set
 * the hint, query and title, toggle the overlay and progress, and fill the suggestion list.
 * Choosing a suggestion or submitting a query opens the results graph. A back press first closes
 * an active search mode.
 */
package dk.lorraria.android.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentSearchBinding
import dk.lorraria.android.extensions.mainActivity
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.extensions.hideToolbar
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.setupWithSuggestionViewModel
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.ui.adapter.SearchSuggestionsAdapter
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject
import net.skoumal.fragmentback.BackFragment
import dk.lorraria.android.ui.adapter.SearchPageSectionAdapter

class SearchPageFragment : Fragment(R.layout.fragment_search), BackFragment {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var locationService: LocationService

    private val binding by viewBinding(FragmentSearchBinding::bind)

    /**
     * Activity-scoped, so other fragments of the same activity get this same instance and it
     * outlives this fragment; the factory lambda only runs on first access, which is why injection
     * must happen before then.
     */
    internal val searchPageViewModel by activityViewModels<SearchPageViewModel> { viewModelFactory }
    private val suggestionsViewModel by viewModels<SearchSuggestionsViewModel> { viewModelFactory }

    /**
     * Built in onViewCreated; the safe call in the setSuggestions observer skips data while it is
     * still null.
     */
    private var suggestionsAdapter: SearchSuggestionsAdapter? = null

    /**
     * Returning true consumes the back press only while search mode is active, after leaving it
     * and hiding the overlay; otherwise false leaves the back press to other handlers.
     */
    override fun onBackPressed(): Boolean {
        if (suggestionsViewModel.isActivated) {
            suggestionsViewModel.onLeaveSearchMode()
            suggestionsViewModel.hideOverLay()
            return true
        }
        return false
    }

    override fun getBackPriority(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        suggestionsViewModel.setHintGenerator()
    }

    override fun onResume() {
        super.onResume()
        activity?.hideToolbar()
        binding.searchLayout.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        // Search mode is ended on every pause, including when this fragment navigates away to
        // results.
        suggestionsViewModel.onLeaveSearchMode()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from another screen reloads the sections; the result
        // arrives through updateSections.
        searchPageViewModel.loadSections()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EcgTracker.trackScreenView("CategoryBrowseL1")

        searchPageViewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { (errorMessage, responseCodeInternal) ->
            mainActivity?.dismissProgressDialog()
            activity?.showErrorDialog(errorMessage, responseCodeInternal)
        })
        searchPageViewModel.showProgressDialog.observe(viewLifecycleOwner, EventObserver {
            mainActivity?.showProgressDialog()
        })
        searchPageViewModel.hideProgressDialog.observe(viewLifecycleOwner, EventObserver {
            mainActivity?.dismissProgressDialog()
        })
        searchPageViewModel.navigateToBrowsePage.observe(viewLifecycleOwner, EventObserver {
            // The browse filters screen receives the section's name and the group and section ids
            // of its location.
            findNavController()
                .navigateSafe(
                    resId = R.id.action_searchFragment_to_browseFiltersFragment,
                    args = bundleOf(
                        "taxonomyName" to it.name,
                        "taxonomyGroupId" to it.getLocationId().groupId,
                        "taxonomySectionId" to it.getLocationId().sectionId
                    )
                )
        })

        // A plain observer rather than an EventObserver, so a recreated view gets the latest list
        // again; every emission builds a new layout manager and adapter, and a null list throws at
        // it!!.
        searchPageViewModel.updateSections.observe(viewLifecycleOwner, {
            binding.searchFrontpageSectionList.run {
                layoutManager = LinearLayoutManager(activity)
                adapter =
                    SearchPageSectionAdapter(it!!, BrowseLocationCallback(this@SearchPageFragment))
            }
        })

        suggestionsViewModel.run {

            executeSearchByUrl.observe(viewLifecycleOwner, EventObserver {
                activity?.hideKeyboard()
                // Both search paths open the same results graph and differ only in the argument
                // key, searchUrl here and searchQuery below.
                findNavController().navigate(
                    R.id.nav_graph_srp,
                    bundleOf("searchUrl" to it)
                )
            })
            executeSearchByQuery.observe(viewLifecycleOwner, EventObserver {
                activity?.hideKeyboard()
                findNavController().navigate(
                    R.id.nav_graph_srp,
                    bundleOf("searchQuery" to it)
                )
            })
            // The event is consumed without further action
            leaveSearchMode.observe(viewLifecycleOwner, EventObserver {
            })

            showSearchOverlay.observe(viewLifecycleOwner, EventObserver {
                binding.searchSuggestionOverlay.searchSuggestionOverlay.showView(it)
            })
            setSearchHint.observe(viewLifecycleOwner, EventObserver {
                binding.mainSearchView.queryHint = it
            })
            setSearchQuery.observe(viewLifecycleOwner, EventObserver {
                // Posting defers setQuery until the view's message queue runs, and the false
                // argument sets the text without submitting it.
                binding.mainSearchView.post { binding.mainSearchView.setQuery(it, false) }
            })
            setSearchTitle.observe(viewLifecycleOwner, EventObserver {
                binding.searchSuggestionOverlay.searchSuggestionHeaderText.text = it
            })
            showSearchProgress.observe(viewLifecycleOwner, EventObserver {
                binding.searchSuggestionOverlay.searchProgress.showView(it)
            })
            setSuggestions.observe(viewLifecycleOwner, EventObserver {
                suggestionsAdapter?.setData(it)
            })

            setTrackingCategory("CategoryBrowseL1")
            // The suggestions start at the root location held by the shared view model, tagged
            // with the same tracking category as the screen view.
            setLocation(searchPageViewModel.getRootLocation())
        }

        binding.mainSearchView.setupWithSuggestionViewModel(
            trackingCategory = "CategoryBrowseL1",
            searchViewModel = suggestionsViewModel
        )

        // Every callback hides the keyboard before forwarding the selection, and only plain
        // suggestion clicks pass their list position on.
        suggestionsAdapter = SearchSuggestionsAdapter(
            onClickRecent = { item, _ ->
                activity?.hideKeyboard()
                suggestionsViewModel.onSelectSuggestionItem(item)
            }, onClickPredictive = { item, _ ->
                activity?.hideKeyboard()
                suggestionsViewModel.onSelectSuggestionItem(item)
            }, onClickSuggestion = { item, position ->
                activity?.hideKeyboard()
                suggestionsViewModel.onSelectSuggestionItem(item, position)
            }, onClickSearchAll = {
                activity?.hideKeyboard()
                suggestionsViewModel.onSelectSuggestionSearchAll()
            })

        binding.searchSuggestionOverlay.searchSuggestionList.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = suggestionsAdapter
        }
    }
}
