/*
 * On click, records a refused push consent event under Homepage, dismisses the dialog, and only
 * then runs the negative action.
 */
package app.ui.listeners

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import dk.dallatec.androidutil.tracking.EcgTracker

class NegativeActionClickListener(
    val dialog: MaterialDialog,
    val negativeAction: () -> Unit,
) : View.OnClickListener {

    override fun onClick(view: View) {
        EcgTracker.trackUserEvent("Homepage", "PushConsent", "Refused")
        dialog.dismiss()
        negativeAction()
    }
}
