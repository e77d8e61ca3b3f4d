/*
 * Shows a searchable list of classification suggestions with a toolbar search view. Typed text
 * goes into a MutableStateFlow that is handed to the view model. A submitted query collapses the
 * search view and is passed to the view model to run the search. Everything the view model sends
 * back arrives as one-shot events, which onViewCreated connects to views, dialogs and navigation
 * before calling onLoad.
 */
package dk.lorraria.android.ui.syi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentSyiClassificationBinding
import dk.lorraria.android.extensions.showErrorDialog
import dk.lorraria.android.extensions.showInformationMessage
import dk.lorraria.android.ui.BaseFragment
import kotlinx.coroutines.flow.MutableStateFlow
import syi.SyiClassificationItemClickListener
import javax.inject.Inject

class SyiClassificationFragment : BaseFragment() {
    internal val viewBinding by viewBinding(FragmentSyiClassificationBinding::bind)

    internal val viewModel: SyiClassificationSearchViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var searchView: SearchView? = null
    private var searchMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before the lazy
        // viewModels delegate first reads it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Without this the fragment never receives onCreateOptionsMenu, so no search view or query
        // flow would exist.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)

        // If the menu lacks the search item, searchView and searchMenuItem stay null, and the
        // null-safe calls in the listeners do nothing.
        val item = menu.findItem(R.id.menu_item_search) ?: return
        searchMenuItem = item

        searchView = (item.actionView as SearchView).also {
            it.queryHint = viewModel.searchHint

            // The flow starts at an empty string and takes each keystroke as its new value. The
            // view model receives the flow itself, not single strings, so it decides how to
            // collect them.
            val queryStateFlow: MutableStateFlow<String> = MutableStateFlow("")
            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning true below marks the submit as handled. The search view is
                    // iconified and collapsed before the query goes to the view model.
                    searchView?.isIconified = true
                    searchMenuItem?.collapseActionView()

                    viewModel.onPerformSearchWithText(query)

                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    queryStateFlow.value = newText
                    return true
                }
            })

            // This runs on each menu creation, so every call hands over a new flow.
            viewModel.onQueryTextChange(queryStateFlow)

            // Returning false leaves closing to the search view's own behaviour.
            it.setOnCloseListener { false }
        }

        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // The search view is set activated only when it exists and is not already
                // activated.
                if (searchView?.isActivated == false && searchView != null) {
                    searchView?.isActivated = true
                }

                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                return true
            }
        })

        // Expanding at once means the search field is open as soon as the menu appears.
        item.expandActionView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_syi_classification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = getString(R.string.title_syi_select_classification)
        viewModel.trackPageView()

        viewModel.showProgressDialog.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                viewBinding.predictionProgress.visibility = View.VISIBLE
            } else {
                viewBinding.predictionProgress.visibility = View.GONE
            }
        })

        viewModel.showInformationMessage.observe(viewLifecycleOwner, EventObserver { message ->
            showInformationMessage(message)
        })

        viewModel.hideKeyboard.observe(viewLifecycleOwner, EventObserver {
            // With no activity, or no focused view, there is no window token, so the observer
            // returns without hiding anything.
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as?
                InputMethodManager
            val view = activity?.currentFocus
                ?: return@EventObserver
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        })

        // This only acts when the host activity is a SyiActivity; any other host ignores the
        // event.
        viewModel.showLicensePlateLookup.observe(viewLifecycleOwner, EventObserver {
            (activity as? SyiActivity)?.showLicensePlateLookup(it)
        })

        viewModel.showError.observe(viewLifecycleOwner, EventObserver { error ->
            activity?.let {
                it.showErrorDialog(error)
            }
        })

        viewModel.close.observe(viewLifecycleOwner, EventObserver {
            activity?.supportFragmentManager?.popBackStack()
        })

        viewModel.updateTitle.observe(viewLifecycleOwner, EventObserver { title ->
            viewBinding.predictionsHeaderText.setText(title)
        })

        // Each suggestions event builds a new adapter instead of updating the old one. An empty
        // list shows noPredictionsText.
        viewModel.updateSuggestions.observe(viewLifecycleOwner, EventObserver { suggestions ->
            viewBinding.noPredictionsText.visibility = if (suggestions.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            viewBinding.predictionList.adapter = SyiClassificationSearchAdapter(
                requireContext(), suggestions
            )
        })

        // Sets an empty adapter so the list has one before the first suggestions event.
        viewBinding.predictionList.adapter = SyiClassificationSearchAdapter(
            requireContext(), emptyList()
        )
        viewBinding.predictionList.setOnItemClickListener(SyiClassificationItemClickListener(this))

        // Called last so every observer above is registered before loading can emit events.
        viewModel.onLoad()
    }
}
