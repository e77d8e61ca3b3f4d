/*
 * Supplies the navigation action from the event details screen to the status info bottom sheet;
 * the private constructor leaves the companion function as the only way in.
 */
package com.oblera.pulse.unicorn.android.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.oblera.pulse.unicorn.R

class FragmentUnicornEventDetailsDirections private constructor() {
  companion object {
    fun actionFragmentUnicornEventDetailsToEventStatusInfoBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentUnicornEventDetails_to_eventStatusInfoBottomSheet)
  }
}
