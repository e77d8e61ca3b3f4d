/*
 * A bottom sheet that lists event-type filters as checkboxes, keeps their selection in its view
 * model and shows the number of matching events on the confirm button. initViews wires the back,
 * confirm and clear buttons and builds one checkbox per available filter, ticking those already
 * selected. initViewModel subscribes to the event list to refresh the count and to the clear
 * signal to rebuild the list with nothing ticked. Checkbox taps go straight to the view model, and
 * the sheet redraws only in response to these observers.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet.filter

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.oblera.pulse.android.unicorn.mvvm.ui.MvvmBottomSheet
import com.oblera.pulse.unicorn.R
import com.oblera.pulse.unicorn.android.ui.extensions.capitalized
import com.oblera.pulse.unicorn.android.ui.extensions.setupComponentStyle
import com.oblera.pulse.unicorn.android.viewmodel.bottomsheet.filter.ViewModelFilterEventTypeBottomSheet

class FilterEventTypeBottomSheet : MvvmBottomSheet<ViewModelFilterEventTypeBottomSheet>() {

    override val viewModel: ViewModelFilterEventTypeBottomSheet by viewModels()

    override val layoutId: Int = R.layout.pulse_unicorn_bottom_sheet_filter_event_type

    private fun initBackButton() {
        bottomSheetView.findViewById<LinearLayout>(R.id.bottom_sheet_filter_event_type_button_back)
            .setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    private fun initClearButton() {
        bottomSheetView.findViewById<Button>(R.id.bottom_sheet_filter_event_type_button_clear)
            .setOnClickListener { viewModel.clearFilters() }
    }

    /**
     * Confirm dispatches back twice, so it closes this sheet and then performs one further back
     * step on the activity.
     */
    private fun initConfirmButton() = bottomSheetView
        .findViewById<Button>(R.id.bottom_sheet_filter_event_type_button_confirm)
        .setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

    /**
     * The count is the size of the latest event list, passed to the string resource as text.
     */
    private fun setFilteredEventCount(eventsCount: Int) = bottomSheetView
        .findViewById<Button>(R.id.bottom_sheet_filter_event_type_button_confirm)
        .setText(getString(R.string.pulse_unicorn_show_event_count, "$eventsCount"))

    /**
     * Existing checkboxes are removed first so that rebuilding after a clear does not duplicate
     * them.
     */
    private fun setupFiltersView(list: List<String>, selectedFilters: List<String>) {
        bottomSheetView
            .findViewById<LinearLayout>(R.id.bottom_sheet_filter_event_type_filter_wrapper)
            .removeAllViews()
        list.forEach { filter ->
            val checkbox = CheckBox(requireContext()).apply {
                setupComponentStyle()
                // Only the label is capitalized; selectFilter and the contains check use the raw
                // filter string, matched by exact equality.
                text = filter.capitalized
                // A click listener rather than a checked-change listener is used, so setting
                // isChecked on the next line does not report a selection to the view model.
                setOnClickListener { viewModel.selectFilter(filter) }
                isChecked = selectedFilters.contains(filter)
            }
            bottomSheetView
                .findViewById<LinearLayout>(R.id.bottom_sheet_filter_event_type_filter_wrapper)
                .addView(checkbox)
        }
    }

    override fun initViews() {
        initBackButton()
        initConfirmButton()
        initClearButton()
        // The initial lists are read synchronously from the view model rather than waiting for an
        // observer.
        setupFiltersView(viewModel.getAvailableFilters(), viewModel.getSelectedFilters())
    }

    override fun initViewModel(viewModel: ViewModelFilterEventTypeBottomSheet) {
        viewModel.apply {
            eventsLive.observe { setFilteredEventCount(it.size) }
            // A clear rebuilds the list with an empty selection instead of re-reading the selected
            // filters.
            clearFilters.observe {
                setupFiltersView(getAvailableFilters(), listOf())
            }
        }
    }

    companion object {
        /**
         * The sheet's button and checkbox actions, taking the sheet as an argument so the listener
         * classes can reach them.
         */
        @JvmStatic
        fun onClearClicked(sheet: FilterEventTypeBottomSheet, view: View) {
            sheet.viewModel.clearFilters()
        }

        @JvmStatic
        fun onConfirmClicked(sheet: FilterEventTypeBottomSheet, view: View) {
            // Like the confirm button, this dispatches back twice, closing this sheet and one
            // further step.
            sheet.activity?.onBackPressedDispatcher?.onBackPressed()
            sheet.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        /**
         * The back button's action.
         */
        @JvmStatic
        fun e(sheet: FilterEventTypeBottomSheet, view: View) {
            sheet.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        @JvmStatic
        fun onFilterClicked(sheet: FilterEventTypeBottomSheet, filter: String, view: View) {
            sheet.viewModel.selectFilter(filter)
        }
    }
}
