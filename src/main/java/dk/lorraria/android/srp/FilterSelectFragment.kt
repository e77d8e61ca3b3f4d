/*
 * Shows the screen for picking values of one filter, driven by a FilterSelectViewModel kept in the
 * ViewModelStore of the `navGraphId` back-stack entry, so other screens on that entry share it.
 * Dagger injects the factory in `onCreate`. `onViewCreated` then gets the view model, wires the
 * buttons, subscribes to its events and only then calls `onLoad`. `setupFilterView` builds a new
 * adapter, `refreshFilterView` redraws it, and `closeFilter` or `searchClicked` leave the screen.
 * Back presses and the toolbar's home button both go to `viewModel.onBackPressed`.
 */
package dk.lorraria.android.srp

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentFilterSelectBinding
import dk.lorraria.android.extensions.alignSearchIconRight
import dk.lorraria.android.extensions.initCleanup
import dk.lorraria.android.extensions.setTextWithAlphaAnimation
import dk.lorraria.android.extensions.setVisibilityGone
import dk.lorraria.android.extensions.setVisibilityVisible
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog

import javax.inject.Inject

import net.skoumal.fragmentback.BackFragment

open class FilterSelectFragment : Fragment(R.layout.fragment_filter_select), BackFragment {

    /**
     * Set only in `onViewCreated`, so a back press that arrives before that would throw
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: FilterSelectViewModel

    /**
     * Stays null until `setupFilterView` first fires, so a refresh event before then does nothing.
     */
    private var adapter: FilterSelectAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Open so a subclass can name another destination; that destination must be on the back stack,
     * or `getBackStackEntry` throws IllegalArgumentException.
     */
    open val navGraphId: Int = R.id.searchResultPageFragment
    private val viewBinding by viewBinding(FragmentFilterSelectBinding::bind)

    override fun getBackPriority() = 0

    override fun onBackPressed() = viewModel.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, so `viewModelFactory` is set before any later
        // lifecycle step can use it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The view model's Boolean decides whether the home press counts as handled.
            return viewModel.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the back-stack entry's store keeps the selection state alive after this fragment
        // is gone.
        viewModel = ViewModelProvider(
            findNavController().getBackStackEntry(navGraphId).viewModelStore,
            viewModelFactory
        ).get(FilterSelectViewModel::class.java)

        setHasOptionsMenu(true)

        viewBinding.filterSearchView.alignSearchIconRight()

        viewBinding.filterResetButton.setOnClickListener { viewModel.onClickResetFilter() }
        viewBinding.filterSearchButton.setOnClickListener { viewModel.onClickSearch() }

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            activity?.showErrorDialog(it.first, it.second)
        })

        viewModel.setSearchButtonText.observe(viewLifecycleOwner, EventObserver {
            viewBinding.filterSearchButton.setTextWithAlphaAnimation(it)
        })

        viewModel.setupFilterView.observe(viewLifecycleOwner, EventObserver { viewDto ->
            activity?.setupToolbarOnActivity(viewDto.title)
            // Each setup event builds a new adapter, so rows and the search listener always match
            // the latest `viewDto`.
            val adapter = FilterSelectAdapter(
                items = viewDto.filterItems,
                onlySingleSelectionAllowed = viewDto.isSingleSelection,
                extraSpacingAfterFirstItem = viewDto.extraSpacingAfterFirstItem,
                showAsToggle = viewDto.isBooleanSelection,
                showAbundance = viewDto.showAbundance,
                onClicked = { viewModel.onFilterValueClicked(it) },
            )

            // The adapter has not been filtered yet, so its item count is the full list, group
            // headers included.
            applySearchViewListener(adapter)

            viewBinding.filterRecyclerView.initCleanup()
            viewBinding.filterRecyclerView.layoutManager = LinearLayoutManager(activity)
            viewBinding.filterRecyclerView.adapter = adapter
            this.adapter = adapter
        })

        viewModel.refreshFilterView.observe(viewLifecycleOwner, EventObserver {
            // This rebinds every row, which picks up `isSelected` changes made elsewhere on the
            // same item objects.
            adapter?.notifyDataSetChanged()
        })

        viewModel.closeFilter.observe(viewLifecycleOwner, EventObserver {
            // `navigateUp` follows the parent of the navigation graph, while a search click below
            // only pops this fragment.
            findNavController().navigateUp()
        })

        viewModel.searchClicked.observe(viewLifecycleOwner, EventObserver {
            findNavController().popBackStack()
        })
        // Called last, so every observer is attached before the view model sends its first events.
        viewModel.onLoad()
    }

    // The search box is only shown for lists with more than 8 entries
    private fun applySearchViewListener(adapter: FilterSelectAdapter) {
        // For example, 8 rows hide the search card and 9 rows show it.
        if (adapter.itemCount <= 8) {
            viewBinding.filterSearchViewCard.setVisibilityGone()
        } else {
            viewBinding.filterSearchViewCard.setVisibilityVisible()
            viewBinding.filterSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    adapter.filter(query)
                    // Returning false lets SearchView run its default submit handling, while the
                    // change handler below returns true and filters on every keystroke.
                    return false
                }

                override fun onQueryTextChange(query: String): Boolean {
                    adapter.filter(query)
                    return true
                }
            })
        }
    }
}
