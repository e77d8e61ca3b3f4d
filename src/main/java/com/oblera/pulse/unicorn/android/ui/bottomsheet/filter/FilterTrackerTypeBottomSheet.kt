/*
 * Shows a bottom sheet with one checkbox per tracker-type filter, plus back, clear and confirm
 * buttons. initViews wires the buttons and builds the checkboxes. initViewModel keeps the confirm
 * label equal to the event count and rebuilds the boxes unchecked when a clear is signalled. Each
 * box click goes to the view model's selectFilter, so the selection lives in the view model. The
 * companion functions repeat the button actions for listener classes that are given this sheet as
 * target.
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
import com.oblera.pulse.unicorn.android.viewmodel.bottomsheet.filter.ViewModelFilterTrackerTypeBottomSheet

class FilterTrackerTypeBottomSheet : MvvmBottomSheet<ViewModelFilterTrackerTypeBottomSheet>() {

    override val layoutId = R.layout.pulse_unicorn_bottom_sheet_filter_tracker_type

    override val viewModel: ViewModelFilterTrackerTypeBottomSheet by viewModels()

    override fun initViews() {
        initBackButton()
        initConfirmButton()
        initClearButton()
        // The first build uses the view model's current selection; later rebuilds after a clear
        // pass an empty list instead.
        setupFiltersView(viewModel.getAvailableFilters(), viewModel.getSelectedFilters())
    }

    override fun initViewModel(viewModel: ViewModelFilterTrackerTypeBottomSheet) {
        // Each emission of the event list rewrites the confirm label with its size, so a list of
        // 12 events puts the count "12" into the label.
        viewModel.eventsLive.observe { events -> events.size.let { setFilteredEventCount(it) } }
        viewModel.clearFilters.observe { setupFiltersView(viewModel.getAvailableFilters(), emptyList()) }
    }

    private fun initBackButton() = bottomSheetView.findViewById<LinearLayout>(R.id.bottom_sheet_filter_tracker_type_button_back)
        .setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

    private fun initClearButton() = bottomSheetView.findViewById<Button>(R.id.bottom_sheet_filter_tracker_type_button_clear)
        .setOnClickListener { viewModel.clearFilters() }

    private fun initConfirmButton() = bottomSheetView.findViewById<Button>(R.id.bottom_sheet_filter_tracker_type_button_confirm)
        .setOnClickListener {
            // Two back dispatches in a row mean one tap on confirm goes back two steps;
            // handleConfirmClick does the same.
            activity?.onBackPressedDispatcher?.onBackPressed()
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

    private fun setFilteredEventCount(eventCount: Int) {
        bottomSheetView.findViewById<Button>(R.id.bottom_sheet_filter_tracker_type_button_confirm).text =
            getString(R.string.pulse_unicorn_show_event_count, eventCount.toString())
    }

    private fun setupFiltersView(filters: List<String>, selectedFilters: List<String>) {
        // The wrapper is emptied first so that a rebuild after clearing replaces the old
        // checkboxes instead of adding a second set.
        bottomSheetView.findViewById<LinearLayout>(R.id.bottom_sheet_filter_tracker_type_filter_wrapper).removeAllViews()
        filters.forEach { filter ->
            CheckBox(requireContext()).apply {
                setupComponentStyle()
                text = filter.capitalized
                setOnClickListener { viewModel.selectFilter(filter) }
                // This is set after the listener, but a programmatic isChecked change does not
                // fire OnClickListener, so it does not call selectFilter.
                isChecked = selectedFilters.contains(filter)
            }.let { bottomSheetView.findViewById<LinearLayout>(R.id.bottom_sheet_filter_tracker_type_filter_wrapper).addView(it) }
        }
    }

    companion object {
        @JvmStatic
        fun handleClearClick(sheet: FilterTrackerTypeBottomSheet, view: View) {
            sheet.viewModel.clearFilters()
        }

        @JvmStatic
        fun handleBackClick(sheet: FilterTrackerTypeBottomSheet, view: View) {
            sheet.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        /**
         * The back button's action, under the name the listener classes call.
         */
        @JvmStatic
        fun d(sheet: FilterTrackerTypeBottomSheet, view: View) = handleBackClick(sheet, view)

        @JvmStatic
        fun handleConfirmClick(sheet: FilterTrackerTypeBottomSheet, view: View) {
            sheet.activity?.onBackPressedDispatcher?.onBackPressed()
            sheet.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
