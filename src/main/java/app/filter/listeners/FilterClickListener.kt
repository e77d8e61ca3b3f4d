/*
 * Click listener that serves two targets, chosen by kind: kind 0 passes the click to
 * ChipKeyPath.a, and any other kind treats the target as a FilterSelectFragment and resets its
 * filter.
 */
package app.filter.listeners

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.oblera.pulse.unicorn.android.ui.bottomsheet.chip.ChipKeyPath
import dk.lorraria.android.extensions.hideKeyboard
import dk.lorraria.android.srp.FilterSelectFragment

class FilterClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            ChipKeyPath.a(target as ChipKeyPath, view)
            return
        }
        // The cast throws if the target is not a FilterSelectFragment. The keyboard is hidden only
        // while the fragment is attached to an activity, but the reset runs either way.
        val fragment = target as FilterSelectFragment
        val activity: FragmentActivity? = fragment.activity
        if (activity != null) {
            activity.hideKeyboard()
        }
        fragment.viewModel.onClickResetFilter()
    }
}
