/*
 * Gives the event filter sheet one navigation action for each of its four category picker sheets.
 * Each factory returns ActionOnlyNavDirections, which holds an action id and no arguments.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.oblera.pulse.unicorn.R

/**
 * The private constructor allows no instances, so callers reach the actions only through the
 * companion functions.
 */
public class EventFilterBottomSheetDirections private constructor() {
  public companion object {
    /**
     * Each call builds a new directions object around a fixed action id.
     */
    public fun actionEventFilterBottomSheetToFilterEventTypeBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eventFilterBottomSheet_to_filterEventTypeBottomSheet)

    public fun actionEventFilterBottomSheetToFilterObjectTypeBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eventFilterBottomSheet_to_filterObjectTypeBottomSheet)

    public
        fun actionEventFilterBottomSheetToFilterTrackerTypeBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eventFilterBottomSheet_to_filterTrackerTypeBottomSheet)

    public fun actionEventFilterBottomSheetToFilterStatusBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eventFilterBottomSheet_to_filterStatusBottomSheet)
  }
}
