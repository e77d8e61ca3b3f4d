/*
 * Routes one click listener to one of four actions, chosen by the code given at construction, with
 * the target cast to the type that branch expects. Code 0 hides the current Braze modal only when
 * outside clicks are set to dismiss it. Code 1 hands the target and view to
 * FragmentUnicornSettings.l. Code 2 retries the sellers' other items adapter. Every other code,
 * including negatives, opens listing editing. A target of the wrong type throws ClassCastException
 * on click.
 */
package app.inappmessage

import android.view.View
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.oblera.pulse.unicorn.android.ui.FragmentUnicornSettings
import dk.lorraria.android.soi.SellersOtherItemsFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

class InAppMessageClickHandler(private val target: Any, private val code: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when(code) {
            0 ->{
                val mduTarget = target as DefaultInAppMessageModalViewFactory
                if (BrazeInAppMessageManager.getInstance()
                        .doesClickOutsideModalViewDismissInAppMessageView
                ) {
                    mduTarget.brazelog(
                        BrazeLogger.Priority.I,
                        message = ModalDismissLogAction.DISMISS_LOG
                    )
                    BrazeInAppMessageManager.getInstance()
                        .hideCurrentlyDisplayingInAppMessage(true)
                }

                return
            }
            1->{
                FragmentUnicornSettings.l(target as FragmentUnicornSettings, v)
                return
            }
            2->{
                val t = target as SellersOtherItemsFragment
                val b = t.adapter
                // A null adapter means there is nothing to retry, so the click does nothing.
                if (b != null) {
                    b.retry()
                }
                return
            }
            else->{
                val r = target as ViewItemPageFragment
                // Sets the refresh flag first, so it is in place by the time onEdit runs.
                r.viewItemPageViewModel.forceRefresh = true
                r.listingOwnerToolbarViewModel.onEdit()
                return
            }
        }
    }

}
