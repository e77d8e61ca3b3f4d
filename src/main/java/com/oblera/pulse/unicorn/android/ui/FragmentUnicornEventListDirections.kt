/*
 * Wraps each navigation action id that leaves the event list screen in a NavDirections object
 * without arguments, which the fragment passes to NavController.navigate. The class cannot be
 * instantiated, so only its companion functions are used, and each call returns a new
 * ActionOnlyNavDirections for a fixed id.
 */
package com.oblera.pulse.unicorn.android.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.oblera.pulse.unicorn.R

class FragmentUnicornEventListDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries an empty arguments bundle, so the details screen
         * receives no event through navigation itself.
         */
        public fun actionFragmentUnicornEventListToFragmentUnicornEventDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_fragmentUnicornEventList_to_fragmentUnicornEventDetails)
        public fun actionFragmentUnicornEventListToFragmentUnicornSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_fragmentUnicornEventList_to_fragmentUnicornSettings)
        public fun actionFragmentUnicornEventListToEventFilterBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.action_fragmentUnicornEventList_to_eventFilterBottomSheet)
        public fun actionFragmentUnicornEventListToEventSortBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.action_fragmentUnicornEventList_to_eventSortBottomSheet)
        public fun actionFragmentUnicornEventListToEventKeyPathBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.action_fragmentUnicornEventList_to_eventKeyPathBottomSheet)
    }
}
