/*
 * Shows a range filter and sends every user input to FilterRangeViewModel. The view model answers
 * with one-shot events, which the fragment turns into field and range bar updates, dialogs, button
 * text and navigation. The view model is not scoped to this fragment but to the navGraphId back
 * stack entry, so the same instance outlives this screen.
 */
package dk.lorraria.android.srp

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.appyvet.materialrangebar.RangeBar

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentFilterRangeBinding
import dk.lorraria.android.extensions.setTextWithAlphaAnimation
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.extensions.showErrorDialog

import javax.inject.Inject

import net.skoumal.fragmentback.BackFragment

/**
 * Range filter screen (from and to values with a range bar). Open so a subclass can set navGraphId
 * and take its view model from a different back stack entry.
 */
open class FilterRangeFragment : Fragment(R.layout.fragment_filter_range), BackFragment {

    /**
     * Set in onViewCreated; the back and toolbar handlers read it, so they depend on the view
     * having been created first.
     */
    private lateinit var viewModel: FilterRangeViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model belongs to this back stack entry, so the screen that opened this one reads
     * the result from the same instance.
     */
    open val navGraphId: Int = R.id.searchResultPageFragment
    private val viewBinding by viewBinding(FragmentFilterRangeBinding::bind)

    override fun getBackPriority() = 0

    /**
     * Returns the view model's answer as whether this fragment consumed the back press.
     */
    override fun onBackPressed() = viewModel.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before anything can
        // use it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow goes through the same view model logic as the back button.
            return viewModel.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBackStackEntry throws if navGraphId is not on the nav controller's back stack, so any
        // subclass must name an entry that is really there.
        viewModel = ViewModelProvider(
            findNavController().getBackStackEntry(navGraphId).viewModelStore,
            viewModelFactory
        ).get(FilterRangeViewModel::class.java)

        // Needed for onOptionsItemSelected to receive the up arrow.
        setHasOptionsMenu(true)

        viewBinding.filterResetButton.setOnClickListener { viewModel.onClickResetFilter() }
        viewBinding.filterSearchButton.setOnClickListener { viewModel.onClickSearch() }

        // Only typing counts: text the view model writes into an unfocused field is not sent back.
        viewBinding.fromValueEdit.doAfterTextChanged {
            // Text that is empty, not a whole number, or outside Int range is sent as null; for
            // example "", "12a" and "99999999999" all become null.
            if (viewBinding.fromValueEdit.hasFocus()) viewModel.updateFromValue(it?.toString()?.toIntOrNull())
        }
        viewBinding.toValueEdit.doAfterTextChanged {
            if (viewBinding.toValueEdit.hasFocus()) viewModel.updateToValue(it?.toString()?.toIntOrNull())
        }
        viewBinding.rangeBar.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {
            override fun onRangeChangeListener(
                rangeBar: RangeBar, leftPinIndex: Int, rightPinIndex: Int,
                leftPinValue: String?, rightPinValue: String?
            ) {
                // Only the pin indices go to the view model; the pin value strings are not used.
                viewModel.updatePinIndex(leftPinIndex, rightPinIndex)
            }
        })

        viewModel.apply {
            errorMessage.observe(viewLifecycleOwner, EventObserver {
                activity?.showErrorDialog(it.first, it.second)
            })
            configureFilterView.observe(viewLifecycleOwner, EventObserver {
                activity?.setupToolbarOnActivity(it)
            })
            updateRangeBarEndIndex.observe(viewLifecycleOwner, EventObserver {
                // The event's Int becomes the bar's tick end, as a float.
                viewBinding.rangeBar.setTickEnd(it.toFloat())
            })
            // The pair is destructured into left and right pin indices.
            updateRangeBar.observe(viewLifecycleOwner, EventObserver { (left, right) ->
                viewBinding.rangeBar.setRangePinsByIndices(left, right)
            })
            // The labels show the view model's formatted text, not the raw numbers.
            updateFormattedValues.observe(viewLifecycleOwner, EventObserver {
                viewBinding.fromValue.text = it.fromFormatted
                viewBinding.endValue.text = it.toFormatted
            })
            updateFromValue.observe(viewLifecycleOwner, EventObserver { viewBinding.fromValueEdit.setText(it) })
            updateToValue.observe(viewLifecycleOwner, EventObserver { viewBinding.toValueEdit.setText(it) })
            setSearchButtonText.observe(viewLifecycleOwner, EventObserver {
                viewBinding.filterSearchButton.setTextWithAlphaAnimation(it)
            })
            // Closing navigates up, while a search pops this destination off the back stack.
            closeFilter.observe(viewLifecycleOwner, EventObserver { findNavController().navigateUp() })
            searchClicked.observe(viewLifecycleOwner, EventObserver { findNavController().popBackStack() })

            // Called after every observer is attached, so the events it posts reach them.
            onLoad()
        }
    }
}
