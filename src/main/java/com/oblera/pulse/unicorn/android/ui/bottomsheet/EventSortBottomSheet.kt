/*
 * Shows a bottom sheet where the user picks whether events are ordered newest first or oldest
 * first. The chosen order lives in the view model: initViewModel observes sortingLive and
 * highlights the matching option each time it emits. initViews wires each option's click to push
 * its order into the view model and close the sheet, so the highlight only reflects a value the
 * view model reports.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet

import android.widget.TextView
import androidx.fragment.app.viewModels
import com.oblera.pulse.android.unicorn.domain.model.EventSorting
import com.oblera.pulse.android.unicorn.mvvm.ui.MvvmBottomSheet
import com.oblera.pulse.unicorn.R
import com.oblera.pulse.unicorn.android.viewmodel.bottomsheet.ViewModelSortBottomSheet

internal class EventSortBottomSheet :
        MvvmBottomSheet<ViewModelSortBottomSheet>() {

    override val viewModel: ViewModelSortBottomSheet by viewModels()

    override val layoutId: Int get() {
        return R.layout.pulse_unicorn_bottom_sheet_event_sort
    }

    override fun initViewModel(viewModel: ViewModelSortBottomSheet) {
        viewModel.sortingLive.observe { sorting: EventSorting ->
            setSelectedSorting(sorting)
        }
    }

    override fun initViews() {
        initSortingViews()
    }

    private fun initSortingViews() {
        bottomSheetView.findViewById<TextView>(R.id.bottom_sheet_event_sort_option_newest_first).setOnClickListener {
            viewModel.setSorting(EventSorting.NEWEST_FIRST)
            // The sheet closes right after the value is set, even when the tapped option was
            // already selected.
            dismiss()
        }

        bottomSheetView.findViewById<TextView>(R.id.bottom_sheet_event_sort_option_oldest_first).setOnClickListener {
            viewModel.setSorting(EventSorting.OLDEST_FIRST)
            dismiss()
        }
    }

    private fun setSelectedSorting(sorting: EventSorting) {
        // With no else branch this when must cover every EventSorting value, so adding a value
        // fails to compile until it is mapped to an option view here.
        val selectedSortViewId = when (sorting) {
            EventSorting.NEWEST_FIRST -> R.id.bottom_sheet_event_sort_option_newest_first
            EventSorting.OLDEST_FIRST -> R.id.bottom_sheet_event_sort_option_oldest_first
        }

        // Both options are reassigned on every emission, so exactly one stays selected. For
        // example, OLDEST_FIRST gives newest-first false and oldest-first true.
        bottomSheetView.apply {
            findViewById<TextView>(R.id.bottom_sheet_event_sort_option_newest_first).apply {
                isSelected = id == selectedSortViewId
            }
            findViewById<TextView>(R.id.bottom_sheet_event_sort_option_oldest_first).apply {
                isSelected = id == selectedSortViewId
            }
        }
    }
}
