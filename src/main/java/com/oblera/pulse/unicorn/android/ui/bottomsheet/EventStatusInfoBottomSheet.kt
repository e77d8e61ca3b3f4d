/*
 * Shows details of the event held in the activity-scoped shared view model: a title chosen from
 * its status and a JSON preview of its validation result. initViews reads
 * sharedViewModel.pulseEvent once when the views are set up, so later changes to that property do
 * not update the sheet. The sheet's own view model gets no observers, because all content comes
 * from the shared one.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.oblera.pulse.android.unicorn.mvvm.ui.MvvmBottomSheet
import com.oblera.pulse.android.unicorn.mvvm.viewmodel.ViewModelShared
import com.oblera.pulse.unicorn.R
import com.oblera.pulse.unicorn.android.ui.custom.jsonpreview.JsonPreviewView
import com.oblera.pulse.unicorn.android.viewmodel.bottomsheet.ViewModelEventStatusInfoBottomSheet

internal class EventStatusInfoBottomSheet :
        MvvmBottomSheet<ViewModelEventStatusInfoBottomSheet>() {

    override val viewModel: ViewModelEventStatusInfoBottomSheet by viewModels()
    /**
     * Scoped to the hosting activity, so this sheet reads the same instance the activity and its
     * other fragments use, including the event they stored there.
     */
    private val sharedViewModel: ViewModelShared by activityViewModels()

    override val layoutId: Int get() {
        return R.layout.pulse_unicorn_bottom_sheet_event_status_info
    }

    override fun initViewModel(viewModel: ViewModelEventStatusInfoBottomSheet) {
    }

    override fun initViews() {
        // When no event is set, nothing is bound, and the title and preview keep whatever the
        // layout defines.
        sharedViewModel.pulseEvent?.also { pulseEvent ->
            pulseEvent.eventStatus.also(this::setTitle)

            // The preview is filled only when both the validation and its JSON string are
            // non-null. Otherwise it stays empty while the title is still set.
            pulseEvent
                    .eventValidation
                    ?.jsonString
                    ?.let(this::showJsonContent)
        }
    }

    private fun setTitle(eventStatus: com.oblera.pulse.android.unicorn.domain.model.EventStatus) {
        // Only FAILED_INVALID and INVALID change the title. Any other status leaves the layout's
        // default text.
        when (eventStatus) {
            com.oblera.pulse.android.unicorn.domain.model.EventStatus.FAILED_INVALID -> {
                bottomSheetView.findViewById<TextView>(R.id.bottom_sheet_event_status_info_title).setText(R.string.pulse_unicorn_event_status_info_send_fail_title)
            }
            com.oblera.pulse.android.unicorn.domain.model.EventStatus.INVALID -> {
                bottomSheetView.findViewById<TextView>(R.id.bottom_sheet_event_status_info_title).setText(R.string.pulse_unicorn_event_status_info_invalid_event_title)
            }
            else -> Unit
        }
    }

    private fun showJsonContent(json: String) {
        bottomSheetView.findViewById<JsonPreviewView>(R.id.bottom_sheet_event_status_info_json_preview).bindJson(json)
    }
}
