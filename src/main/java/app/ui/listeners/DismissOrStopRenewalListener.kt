/*
 * The generic target is cast to the type its kind needs. Callers must pair kind 0 with a
 * MaterialDialog and any other kind with a ViewItemPageFragment, or the click throws
 * ClassCastException.
 */
package app.ui.listeners

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

// kind 0: dismiss the dialog, otherwise stop auto renewal from the fragment
class DismissOrStopRenewalListener(val target: View.OnCreateContextMenuListener, val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as MaterialDialog
                dialog.dismiss()
            }
            else -> {
                val fragment = target as ViewItemPageFragment
                fragment.listingOwnerToolbarViewModel.onStopAutoRenewal()
            }
        }
    }
}
