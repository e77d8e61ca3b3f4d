/*
 * Dispatches a click by type. Type 0 advances a shipping purchase fragment, and type 1 shows a
 * single-choice list dialog for a select field. Any other value hands the browser's current URL to
 * an outside viewer app.
 */
package app.shipping.callbacks

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.c_2
import browser.BrowserHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.appboy.g0_2
import dk.lorraria.android.R
import dk.lorraria.android.shipping.ShippingPurchaseFragment
import dk.lorraria.android.ui.fields.presenters.SingleSelectListFieldPresenter
import dk.lorraria.android.ui.util.LayoutHelper
import org.prebid.mobile.LogUtil
import org.prebid.mobile.rendering.utils.helpers.ExternalViewerUtils

class SelectActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {

            0 -> {
                val fragment = target as ShippingPurchaseFragment
                // The next button is disabled before clickNext, so repeated taps cannot start the
                // forward step twice.
                fragment.viewBinding.btnNext.isEnabled = false
                fragment.viewModel.clickNext()
            }
            1 -> {
                val presenter = target as SingleSelectListFieldPresenter
                LayoutHelper.dismissSoftKeyboard(presenter.view)
                // Each select value gives its description as one list row, in the order of
                // selectValues. An empty list leaves a dialog with only the title and the cancel
                // button.
                val items: List<String> = presenter.fieldModel.selectValues.map { it.valueDescription }

                MaterialDialog(presenter.view.context).show {
                    title(text = presenter.fieldModel.fieldName)
                    // With waitForPositiveButton set to false, tapping a row passes the selection
                    // to SelectValueCallback at once, with no confirm step.
                    listItems(items = items, waitForPositiveButton = false, selection = dk.lorraria.android.ui.fields.presenters.SelectValueCallback())
                    negativeButton(R.string.cancel)
                }
            }
            else -> {
                val  holder = target as BrowserHolder
                // A missing controls listener and a null current URL both end in the same logged
                // error.
                val refreshCurrentURLExternally = holder.browserControlsEventsListener?.currentURL
                if (refreshCurrentURLExternally == null) {
                    LogUtil.error("b", "Open external link failed. url is null")
                } else {
                    val uri = Uri.parse(refreshCurrentURLExternally)
                    // A VIEW intent lets the system choose an app for the URI. Starting an
                    // activity from a context that is not an activity requires the new-task flag
                    // added below.
                    val intent = Intent("android.intent.action.VIEW", uri)
                    // FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(268435456)
                    // If the viewer cannot be started, for example because no app handles the URI,
                    // the exception is caught and logged instead of escaping the click handler.
                    try {
                        ExternalViewerUtils.startActivity(holder.context, intent)
                    } catch (ex: Exception) {
                        g0_2.b(ex, c_2.c("Could not handle intent: ", refreshCurrentURLExternally, " : "), "b")
                    }
                }
            }
        }
    }
}
