/*
 * Shows a bottom sheet that summarises the active event filters in four categories and the number
 * of events they leave. Each category row opens its own picker sheet through a navigation action.
 * Five view model streams are observed, and each emission redraws one chip group or the confirm
 * label. The clear button only calls the view model, and this sheet never edits the chips itself,
 * so the chips change only when the observed lists emit.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet

import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.oblera.pulse.android.unicorn.mvvm.ui.MvvmBottomSheet
import com.oblera.pulse.unicorn.R
import com.oblera.pulse.unicorn.android.ui.bottomsheet.custom.EllipsizedChipGroup
import com.oblera.pulse.unicorn.android.viewmodel.bottomsheet.ViewModelFilterBottomSheet

internal class EventFilterBottomSheet :
    MvvmBottomSheet<ViewModelFilterBottomSheet>() {

    /**
     * The androidx viewModels() delegate scopes this view model to this sheet fragment.
     */
    override val viewModel: ViewModelFilterBottomSheet by viewModels()

    override val layoutId: Int
        get() = R.layout.pulse_unicorn_bottom_sheet_event_filter

    /**
     * Runs the click wiring only, and looks up every view through bottomSheetView, so that view
     * must already exist.
     */
    override fun initViews() {
        initNavigation()
        initConfirmButton()
        initClearButton()
    }

    /**
     * Each stream feeds one handler, and the handler looks up its target view by id each time it
     * runs.
     */
    override fun initViewModel(viewModel: ViewModelFilterBottomSheet) {
        viewModel.eventTypeFiltersLive.observe { onEventTypeFilersLive(it) }
        viewModel.objectTypeFilersLive.observe { onObjectTypeFilersLive(it) }
        viewModel.trackerTypeFiltersLive.observe { onTrackerTypeFilersLive(it) }
        viewModel.statusFiltersLive.observe { onStatusFilersLive(it) }
        // Only the size of the event list is used. For example, a list of 12 events makes the
        // confirm button show 12.
        viewModel.eventsLive.observe { setFilteredEventCount(it.size) }
    }

    /**
     * Each wrapper row navigates with a NavDirections object that carries only an action id, so
     * the opened sheet receives no arguments.
     */
    private fun initNavigation() {
        bottomSheetView.findViewById<LinearLayout>(R.id.bottom_sheet_event_filter_event_type_wrapper)
            .setOnClickListener {
                findNavController().navigate(EventFilterBottomSheetDirections.actionEventFilterBottomSheetToFilterEventTypeBottomSheet())
            }

        bottomSheetView.findViewById<LinearLayout>(R.id.bottom_sheet_event_filter_object_type_wrapper)
            .setOnClickListener {
                findNavController().navigate(EventFilterBottomSheetDirections.actionEventFilterBottomSheetToFilterObjectTypeBottomSheet())
            }

        bottomSheetView.findViewById<LinearLayout>(R.id.bottom_sheet_event_filter_tracker_type_wrapper)
            .setOnClickListener {
                findNavController().navigate(EventFilterBottomSheetDirections.actionEventFilterBottomSheetToFilterTrackerTypeBottomSheet())
            }

        bottomSheetView.findViewById<LinearLayout>(R.id.bottom_sheet_event_filter_status_wrapper)
            .setOnClickListener {
                findNavController().navigate(EventFilterBottomSheetDirections.actionEventFilterBottomSheetToFilterStatusBottomSheet())
            }
    }

    /**
     * Confirm does no filter work here. It only closes the sheet.
     */
    private fun initConfirmButton() {
        bottomSheetView.findViewById<Button>(R.id.bottom_sheet_event_filter_button_confirm)
            .setOnClickListener { dismiss() }
    }

    /**
     * No view is reset here. The chips clear when the view model's filter streams emit again.
     */
    private fun initClearButton() {
        bottomSheetView.findViewById<Button>(R.id.bottom_sheet_event_filter_button_clear)
            .setOnClickListener { viewModel.clearFilters() }
    }

    private fun onEventTypeFilersLive(eventTypeFilers: List<String>) {
        bottomSheetView.findViewById<EllipsizedChipGroup>(R.id.bottom_sheet_event_filter_ellipsized_group_event_type)
            .setChips(eventTypeFilers)
    }


    private fun onObjectTypeFilersLive(objectTypeFilers: List<String>) {
        bottomSheetView.findViewById<EllipsizedChipGroup>(R.id.bottom_sheet_event_filter_ellipsized_group_object_type)
            .setChips(objectTypeFilers)
    }

    private fun onTrackerTypeFilersLive(trackerTypeFilers: List<String>) {
        bottomSheetView.findViewById<EllipsizedChipGroup>(R.id.bottom_sheet_event_filter_ellipsized_group_tracker_type)
            .setChips(trackerTypeFilers)
    }

    private fun onStatusFilersLive(statusFilers: List<String>) {
        bottomSheetView.findViewById<EllipsizedChipGroup>(R.id.bottom_sheet_event_filter_ellipsized_group_status)
            .setChips(statusFilers)
    }

    /**
     * The confirm button is reused as the count display. The count is converted to a string before
     * it is formatted into the string resource.
     */
    private fun setFilteredEventCount(count: Int) {
        bottomSheetView.findViewById<Button>(R.id.bottom_sheet_event_filter_button_confirm)
            .text = getString(R.string.pulse_unicorn_show_event_count, count.toString())
    }
}
