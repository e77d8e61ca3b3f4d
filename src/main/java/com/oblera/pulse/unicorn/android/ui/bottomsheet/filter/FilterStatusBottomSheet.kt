/*
 * Shows a bottom sheet of status filters as checkboxes, with back, clear and confirm buttons, all
 * driven by the view model. initViews wires the three buttons and then fills the checkbox wrapper
 * from the view model's available and selected filters. initViewModel relabels the confirm button
 * from the size of eventsLive and redraws the boxes unchecked when clearFilters emits. The
 * companion functions take the sheet as an argument and repeat the button actions.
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
import com.oblera.pulse.unicorn.android.viewmodel.bottomsheet.filter.ViewModelFilterStatusBottomSheet

class FilterStatusBottomSheet : MvvmBottomSheet<ViewModelFilterStatusBottomSheet>() {

    override val layoutId = R.layout.pulse_unicorn_bottom_sheet_filter_status
    override val viewModel: ViewModelFilterStatusBottomSheet by viewModels()

    override fun initViews() {
        initBackButton()
        initConfirmButton()
        initClearButton()
        // Uses the view model's current selection, so boxes for filters it already holds start
        // checked.
        setupFiltersView(viewModel.getAvailableFilters(), viewModel.getSelectedFilters())
    }

    override fun initViewModel(viewModel: ViewModelFilterStatusBottomSheet) {
        viewModel.eventsLive.observe { setFilteredEventCount(it.size) }
        // Redraws with an empty selection list rather than rereading it, so every box comes back
        // unchecked.
        viewModel.clearFilters.observe { setupFiltersView(viewModel.getAvailableFilters(), emptyList()) }
    }

    private fun initBackButton() {
        bottomSheetView.findViewById<LinearLayout>(R.id.bottom_sheet_filter_status_button_back).setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun initClearButton() {
        bottomSheetView.findViewById<Button>(R.id.bottom_sheet_filter_status_button_clear).setOnClickListener {
            viewModel.clearFilters()
        }
    }

    private fun initConfirmButton() {
        bottomSheetView.findViewById<Button>(R.id.bottom_sheet_filter_status_button_confirm).setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
            // Dispatches back twice, one step more than the back button; with no attached activity
            // the calls are skipped.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun setFilteredEventCount(count: Int) {
        // Formats the label with the count as text; for example, 12 events in eventsLive gives the
        // resource string filled with "12".
        bottomSheetView.findViewById<Button>(R.id.bottom_sheet_filter_status_button_confirm).text =
            getString(R.string.pulse_unicorn_show_event_count, "$count")
    }

    private fun setupFiltersView(filters: List<String>, selected: List<String>) {
        // Clearing the wrapper first lets this run again after a clear without duplicating
        // checkboxes.
        bottomSheetView.findViewById<LinearLayout>(R.id.bottom_sheet_filter_status_filter_wrapper).removeAllViews()
        filters.forEach { filter ->
            val checkbox = CheckBox(requireContext())
            checkbox.setupComponentStyle()
            checkbox.text = filter.capitalized
            // The listener only forwards the filter string; the same call happens on check and on
            // uncheck.
            checkbox.setOnClickListener { viewModel.selectFilter(filter) }
            // Assigning isChecked in code does not trigger the click listener, so initial state is
            // not sent back as a selection.
            checkbox.isChecked = selected.contains(filter)
            bottomSheetView.findViewById<LinearLayout>(R.id.bottom_sheet_filter_status_filter_wrapper).addView(checkbox)
        }
    }

    companion object {
        /**
         * The clear and confirm button actions, taking the sheet as an argument so the listener
         * classes can reach them.
         */
        @JvmStatic
        fun onClearClicked(sheet: FilterStatusBottomSheet, view: View) {
            sheet.viewModel.clearFilters()
        }

        /**
         * The back button's action.
         */
        @JvmStatic
        fun e(sheet: FilterStatusBottomSheet, view: View) {
            sheet.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        @JvmStatic
        fun onConfirmClicked(sheet: FilterStatusBottomSheet, view: View) {
            // Two back presses, matching the confirm button's listener.
            sheet.activity?.onBackPressedDispatcher?.onBackPressed()
            sheet.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
