/*
 * Shows a list of sort options for the search result page and reacts to the choices. Its
 * SortingViewModel is scoped to the searchResultPageFragment navigation graph, so it is shared
 * with the other screens in that graph. The view model drives the screen through one-off events:
 * setupSortingView rebuilds the list, closeSorting navigates up, and openSortingInfoLink opens a
 * browser. Dagger injection has to happen in onCreate before the view model is first read, because
 * its factory comes from the injected field.
 */
package dk.lorraria.android.srp

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.srp.callbacks.FilterClickListener
import app.srp.callbacks.SearchButtonClickListener
import app.srp.callbacks.SortingInfoHandler
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentFilterSelectBinding
import dk.lorraria.android.extensions.initCleanup
import dk.lorraria.android.extensions.setVisibilityGone
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.dallatec.androidutil.extensions.openUrlInBrowser
import javax.inject.Inject
import net.skoumal.fragmentback.BackFragment

class SortingFragment : Fragment(R.layout.fragment_filter_select), BackFragment {

    internal val viewBinding: FragmentFilterSelectBinding by viewBinding(FragmentFilterSelectBinding::bind)
    
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs lazily on first access, so it reads viewModelFactory only after
     * injection has set it.
     */
    internal val viewModel: SortingViewModel by navGraphViewModels(R.id.searchResultPageFragment) {
        viewModelFactory
    }

    private lateinit var sortingAdapter: SortingSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that viewModelFactory is set before anything
        // that onCreate triggers can touch the view model.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adActivity = this.activity
        adActivity?.setupToolbarOnActivity(getString(R.string.sort))
        // Without this call the toolbar's home item would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)

        val filterSearchViewCard = viewBinding.filterSearchViewCard
        // The shared filter layout has a search card that sorting does not use, so it stays gone.
        filterSearchViewCard.setVisibilityGone()

        viewBinding.filterResetButton.setOnClickListener(FilterClickListener(this, 0))
        viewBinding.filterSearchButton.setOnClickListener(SearchButtonClickListener(this))
        viewModel.safeSortingInfo(SortingInfoHandler(this))

        viewModel.apply {
            val fragment = this@SortingFragment

            // Each event replaces the adapter completely; initCleanup runs on the RecyclerView
            // before the new layout manager and adapter are set.
            setupSortingView.observe(
                viewLifecycleOwner, EventObserver { newSorts ->
                    val adapter = SortingSelectAdapter(newSorts, SortingValueClickAction(fragment))
                    with(viewBinding.filterRecyclerView) {
                        initCleanup()
                        layoutManager = LinearLayoutManager(fragment.activity)
                        this.adapter = adapter
                    }
                    // The fragment keeps the newest adapter so it can be reached after the
                    // observer returns.
                    fragment.sortingAdapter = adapter
                }
            )

            closeSorting.observe(viewLifecycleOwner, EventObserver {
                fragment.findNavController().navigateUp()
            })

            openSortingInfoLink.observe(viewLifecycleOwner, EventObserver { link ->
                fragment.activity?.openUrlInBrowser(link)
            })

            // onLoad runs last, once all three observers are attached to the view lifecycle.
            onLoad()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home button gives back the view model's back-press result instead of calling
                // super.
                viewModel.onBackPressed()
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed(): Boolean {
        return viewModel.onBackPressed()
    }

    /**
     * Priority 0 is the value this fragment reports to the back-press handling of BackFragment.
     */
    override fun getBackPriority(): Int = 0
}
