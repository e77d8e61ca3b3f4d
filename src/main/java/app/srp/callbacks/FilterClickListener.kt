/*
 * One click listener type whose action is picked by kind: 0 resets the filters of a sorting
 * fragment after hiding the keyboard, 1 toggles a check box, and any other value toggles mute on a
 * volume control view.
 */
package app.srp.callbacks

import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.srp.SortingFragment
import org.prebid.mobile.rendering.views.VolumeControlView

class FilterClickListener(private val target: Any, private val kind: Int) :
    android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        // The target must be of the type that the kind expects, or the cast throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as SortingFragment
                fragment.activity?.hideKeyboard()
                fragment.viewModel.onClickResetFilters()
            }

            1 -> {
                val btn = target as android.widget.CheckBox
                btn.isChecked = !btn.isChecked
            }

            else -> {
                val videoControlView = target as VolumeControlView
                when (videoControlView.b) {
                    VolumeControlView.VolumeState.MUTED -> videoControlView.unMute()
                    else -> videoControlView.mute()
                }
            }
        }
    }
}
