/*
 * Shows a search front page that combines a list of browseable sections with a search box and a
 * suggestion overlay. Two view models drive it: an activity-scoped page model supplies the
 * sections and the root location, and a fragment-scoped suggestions model turns typing into
 * one-shot events that the fragment applies to the views. The lifecycle sets the order. onCreate
 * builds the suggestions model, onActivityCreated registers observers and binds the search view,
 * onStart loads sections, and onPause leaves search mode. Voice input comes back through
 * onActivityResult and joins the same path as typed searches.
 */
package dk.lorraria.android.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.DbaApplication
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.extensions.createSpeechRecognitionIntent
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.extensions.setVisibilityGone
import dk.lorraria.android.extensions.setVisibilityVisible
import dk.lorraria.android.extensions.setupWithSuggestionViewModel
import dk.lorraria.android.extensions.showView
import dk.lorraria.android.extensions.supportsSpeech
import dk.lorraria.android.formatters.NumberFormatter
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.ui.adapter.SearchPageSectionAdapter
import dk.lorraria.android.ui.adapter.SearchSuggestionsAdapter
import dk.lorraria.android.ui.viewmodel.SearchPageViewModel
import dk.lorraria.android.ui.viewmodel.SearchSuggestionsViewModel
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject
import javax.inject.Named

class SearchFragment : DbaFragment<SearchPageViewModel>() {

    /**
     * Hands this named formatter to every SearchSuggestionsAdapter built in the setSuggestions
     * observer, so that adapter can format the suggestion hit counts.
     */
    @Inject
    @field:Named("suggstionHitsFormatter")
    lateinit var hitsFormatter: NumberFormatter

    /**
     * This stays null until onCreate runs, which is why every use goes through a null-safe call.
     */
    private var searchSuggestionsViewModel: SearchSuggestionsViewModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Scoping this model to the fragment gives each fragment instance its own suggestion
        // state, unlike the activity-scoped page model. The default observers are attached before
        // setHintGenerator runs.
        searchSuggestionsViewModel = ViewModelProvider(this, viewModelFactory).get(SearchSuggestionsViewModel::class.java)
                .run {
                    applyDefaultObserversToViewModel(this)
                    this.apply { setHintGenerator() }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ListView>(R.id.search_frontpage_section_list)?.setOnItemClickListener { parent, _, position, _ ->
            viewModel.onBrowseLocation(parent.getItemAtPosition(position) as TaxonomyItem)
        }

        // clicking on a suggestion hides the keyboard
        requireView().findViewById<ListView>(R.id.search_suggestion_list)?.setOnItemClickListener { _, _, position, _ ->
            activity?.hideKeyboard()
            // Only the row position is passed on, so the view model must map it to the suggestion
            // list it last emitted.
            searchSuggestionsViewModel?.onSelectSuggestionItem(position)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Because this runs in onActivityCreated, the screen view is tracked again whenever the
        // view is rebuilt.
        EcgTracker.trackScreenView("CategoryBrowseL1")

        // Each emission replaces the section list's adapter with a fresh one, not updating the old
        // one.
        viewModel.updateSections.observe(viewLifecycleOwner, Observer {
            activity?.apply {
                requireView().findViewById<ListView>(R.id.search_frontpage_section_list)?.let { list ->
                    list.adapter = SearchPageSectionAdapter(this, it)
                }
            }
        })

        // search view hooks
        searchSuggestionsViewModel?.apply {

            // The event payload becomes the "query" argument of the result page.
            executeSearch.observe(viewLifecycleOwner, EventObserver {
                activity?.hideKeyboard()
                findNavController().navigate(R.id.searchResultPageFragment, bundleOf("query" to it))
            })

            leaveSearchMode.observe(viewLifecycleOwner, EventObserver {
            })

            // A true value shows the overlay and hides bottom navigation, and a false value does
            // the reverse.
            showSearchOverlay.observe(viewLifecycleOwner, EventObserver {
                requireView().findViewById<LinearLayout>(R.id.searchPageSearchSuggestionOverlay)
                        ?.apply { showView(this, it) }

                // hide bottom navigation when user wants to search
                getMainActivity()?.showBottomNavigation(!it)
            })

            setSearchHint.observe(viewLifecycleOwner, EventObserver {
                requireView().findViewById<SearchView>(R.id.mainSearchView)
                        ?.apply { queryHint = it }
            })

            // The posted runnable looks the search view up again, so setQuery runs later from the
            // view's message queue instead of inside the observer callback.
            setSearchQuery.observe(viewLifecycleOwner, EventObserver { query ->
                requireView().findViewById<SearchView>(R.id.mainSearchView)
                        ?.apply {
                            // the query is applied in a posted runnable rather than right away
                            post { requireView().findViewById<SearchView>(R.id.mainSearchView)?.setQuery(query, false) }
                        }
            })

            setSearchTitle.observe(viewLifecycleOwner, EventObserver {
                requireView().findViewById<TextView>(R.id.search_suggestion_header_text)
                        ?.apply { text = it }
            })

            showSearchProgress.observe(viewLifecycleOwner, EventObserver {
                requireView().findViewById<ProgressBar>(R.id.search_progress)
                        ?.apply { showView(this, it) }
            })

            // Each event builds a new adapter. When the fragment has no context, the event is
            // dropped.
            setSuggestions.observe(viewLifecycleOwner, EventObserver {
                context?.let { ctx ->
                    val adp = SearchSuggestionsAdapter(ctx, hitsFormatter, it)
                    requireView().findViewById<ListView>(R.id.search_suggestion_list)?.apply { adapter = adp }
                }
            })

            // prepare search view model for usage
            setLocation(viewModel.rootLocation)
            // setLocation passes the page model's root location before the search view is bound to
            // this suggestions model under the "SearchPage" key.
            requireView().findViewById<SearchView>(R.id.mainSearchView)
                    ?.setupWithSuggestionViewModel("SearchPage", this)
        }

        setupVoiceSearch()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Only the first recognition result is searched for. A missing or empty list is
                // ignored, and so is a cancelled result.
                if (result != null && result.size > 0) {
                    EcgTracker.trackUserEvent("CategoryBrowseL1", "VoiceSearchComplete")
                    searchSuggestionsViewModel?.onPerformSearchWithText(result[0])
                }
            }
        }
        // super receives every result, including ones this fragment handled.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        // Sections are reloaded on every start, not only on first creation.
        viewModel.loadSections()
    }

    override fun onResume() {
        super.onResume()
        setupBottomNavigation()
        // Each resume asks the outer search layout to take focus.
        requireView().findViewById<ConstraintLayout>(R.id.searchLayout)?.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        // Pausing always leaves search mode, so a fragment that comes back does not reopen the
        // overlay on its own.
        searchSuggestionsViewModel?.onLeaveSearchMode()
    }

    override fun onDestroyView() {
        // The suggestion list's click listener and adapter are cleared while the view still
        // exists, before super tears it down.
        requireView().findViewById<ListView>(R.id.search_suggestion_list)?.setOnItemClickListener(null)
        requireView().findViewById<ListView>(R.id.search_suggestion_list)?.adapter = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        return searchSuggestionsViewModel?.let { searchModel ->
            when (searchModel.isActivated) {
                true -> {
                    searchModel.onLeaveSearchMode()
                    searchModel.hideOverLay()
                    true
                }
                else -> false
            }
        } ?: false
    }

    override fun createViewModel(): SearchPageViewModel {
        // The activity scope means other fragments of the same activity get this same instance.
        return ViewModelProvider(requireActivity(), viewModelFactory)
                .get(SearchPageViewModel::class.java)
                .run {
                    applyDefaultObserversToViewModel(this)
                    this
                }
    }

    private fun setupVoiceSearch() {

        // hide icon if we cannot search
        if (DbaApplication.isTestBuild() || activity?.supportsSpeech() != true) {
            requireView().findViewById<ImageView>(R.id.imgVoiceSearch)?.apply { setVisibilityGone(this) }
            return
        }

        requireView().findViewById<ImageView>(R.id.imgVoiceSearch)?.apply { setVisibilityVisible(this) }

        // setup click on item
        requireView().findViewById<ImageView>(R.id.imgVoiceSearch)?.setOnClickListener {
            EcgTracker.trackUserEvent("CategoryBrowseL1", "VoiceSearchClick")
            // The prompt text comes from R.string.search_in_all.
            val speechRecognitionIntent = createSpeechRecognitionIntent(getString(R.string.search_in_all))
            // The recognizer's answer comes back through onActivityResult under this same request
            // code.
            startActivityForResult(speechRecognitionIntent, 1000)
        }
    }
}
