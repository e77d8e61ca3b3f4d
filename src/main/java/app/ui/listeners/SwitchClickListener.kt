/*
 * Both constructor arguments are untyped, and their meaning depends on kind. Kind 0 takes a
 * MaterialDialog and a no-argument callback: it logs acceptance, dismisses, then calls back. Other
 * kinds take a SyiPictureAdapter and one of its view holders.
 */
package app.ui.listeners

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.syi.SyiPictureAdapter
import dk.dallatec.androidutil.tracking.EcgTracker

// kind 0: accept push consent on a dialog, otherwise delete a picture from the adapter
class SwitchClickListener(val kind: Int, val target: Any, val argument: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as MaterialDialog
                val enableNotificationCallback = argument as () -> Unit
                EcgTracker.trackUserEvent("Homepage", "PushConsent", "Accepted")
                dialog.dismiss()
                enableNotificationCallback()
            }
            else -> {
                val pictureAdapter = target as SyiPictureAdapter
                val viewHolder = argument as SyiPictureAdapter.ViewHolder
                // The position is read at click time, so it reflects moves since binding. It is
                // RecyclerView.NO_POSITION (-1) if the holder no longer belongs to an adapter.
                pictureAdapter.onDeleteClick.invoke(viewHolder.absoluteAdapterPosition)
            }
        }
    }
}
