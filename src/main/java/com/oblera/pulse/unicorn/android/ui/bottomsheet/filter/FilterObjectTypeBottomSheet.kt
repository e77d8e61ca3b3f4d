/*
 * Shows a bottom sheet with one checkbox for each object-type filter the view model offers, plus
 * back, clear and confirm buttons. initViews wires the buttons first and then builds the
 * checkboxes from the view model's available and selected filters. initViewModel keeps the confirm
 * label in step with the eventsLive list and rebuilds the boxes whenever clearFilters emits.
 * Checkbox and clear clicks go straight to the view model, so the view keeps no selection of its
 * own.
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
import com.oblera.pulse.unicorn.android.viewmodel.bottomsheet.filter.ViewModelFilterObjectTypeBottomSheet

class FilterObjectTypeBottomSheet : MvvmBottomSheet<ViewModelFilterObjectTypeBottomSheet>() {

    override val layoutId = R.layout.pulse_unicorn_bottom_sheet_filter_object_type
    override val viewModel: ViewModelFilterObjectTypeBottomSheet by viewModels()

    override fun initViews() {
        initBackButton()
        initConfirmButton()
        initClearButton()
        // Runs after the buttons are wired, so boxes start checked for whatever the view model
        // already holds as selected.
        setupFiltersView(viewModel.getAvailableFilters(), viewModel.getSelectedFilters())
    }

    override fun initViewModel(viewModel: ViewModelFilterObjectTypeBottomSheet) {
        viewModel.eventsLive.observe { setFilteredEventCount(it.size) }
        // Passes an empty selection instead of asking the view model again, so after a clear every
        // box shows unchecked.
        viewModel.clearFilters.observe { setupFiltersView(viewModel.getAvailableFilters(), emptyList()) }
    }

    private fun initBackButton() {
        bottomSheetView.findViewById<LinearLayout>(R.id.bottom_sheet_filter_object_type_button_back).setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun initClearButton() {
        bottomSheetView.findViewById<Button>(R.id.bottom_sheet_filter_object_type_button_clear).setOnClickListener {
            viewModel.clearFilters()
        }
    }

    private fun initConfirmButton() {
        bottomSheetView.findViewById<Button>(R.id.bottom_sheet_filter_object_type_button_confirm).setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
            // Sends two back presses, one more than the back button; if the sheet has no activity,
            // both calls do nothing.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun setFilteredEventCount(count: Int) {
        // The count is passed to the string resource as a string; for example, an eventsLive list
        // of 3 events formats the label with "3".
        bottomSheetView.findViewById<Button>(R.id.bottom_sheet_filter_object_type_button_confirm).text =
            getString(R.string.pulse_unicorn_show_event_count, "$count")
    }

    private fun setupFiltersView(filters: List<String>, selected: List<String>) {
        // Emptying the wrapper first means a rebuild after a clear does not stack a second set of
        // checkboxes under the first.
        bottomSheetView.findViewById<LinearLayout>(R.id.bottom_sheet_filter_object_type_filter_wrapper).removeAllViews()
        filters.forEach { filter ->
            val checkbox = CheckBox(requireContext())
            checkbox.setupComponentStyle()
            checkbox.text = filter.capitalized
            // Every click reports the same filter string, whether it checks or unchecks the box;
            // the view model decides what that means.
            checkbox.setOnClickListener { viewModel.selectFilter(filter) }
            // Setting isChecked in code does not fire an OnClickListener, so restoring the state
            // here never calls selectFilter.
            checkbox.isChecked = selected.contains(filter)
            bottomSheetView.findViewById<LinearLayout>(R.id.bottom_sheet_filter_object_type_filter_wrapper).addView(checkbox)
        }
    }

    companion object {
        /**
         * The back, clear and confirm button actions, in the order the sheet declares them,
         * taking the sheet as an argument so the listener classes can reach them.
         */
        @JvmStatic
        fun b(sheet: FilterObjectTypeBottomSheet, view: View) {
            sheet.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        @JvmStatic
        fun c(sheet: FilterObjectTypeBottomSheet, view: View) {
            sheet.viewModel.clearFilters()
        }

        @JvmStatic
        fun d(sheet: FilterObjectTypeBottomSheet, view: View) {
            // Same double back press as the confirm button's listener.
            sheet.activity?.onBackPressedDispatcher?.onBackPressed()
            sheet.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
