/*
 * Routes one View click to one of five behaviours, chosen by the integer type given at
 * construction. Each behaviour casts the untyped target to the receiver it needs. Types 0 and 3
 * forward to a fragment's view model, and type 1 runs a no-argument function. Type 2 guards
 * classification changes in an ad-editing model, and any other value closes a browser through its
 * holder. A target of the wrong class for its type fails with a ClassCastException at click time,
 * not at construction.
 */
package app.shipping.callbacks

import android.view.View
import browser.BrowserHolder
import dk.lorraria.android.R
import dk.lorraria.android.shipping.ShippingLandingFragment
import dk.lorraria.android.ui.BaseActivity
import dk.lorraria.android.ui.DialogHelper
import dk.lorraria.android.ui.fields.presenters.ClassificationSelectFieldPresenter
import dk.lorraria.android.ui.syi.SyiHubFragment
import dk.lorraria.android.ui.syi.SyiModel
import org.prebid.mobile.LogUtil

class ActionClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = target as ShippingLandingFragment
                fragment.viewModel.onButtonClicked()
            }
            1 -> {
                val callback = target as () -> Unit
                callback()
            }
            2 -> {
                val presenter = target as ClassificationSelectFieldPresenter
                val model = presenter.mSyiModel
                val state = model.state
                // Editing or reposting an existing ad blocks a classification change outright. An
                // information dialog explains why, and the click goes no further.
                if (state == SyiModel.State.EDIT) {
                    val activity = presenter.view.context as BaseActivity
                    activity.showInformationDialog(presenter.context.getString(R.string.syi_hub_edit_classification_change_disabled))
                    return
                } else if (state == SyiModel.State.REPOST) {
                    val activity = presenter.view.context as BaseActivity
                    activity.showInformationDialog(presenter.context.getString(R.string.syi_hub_repost_classification_change_disabled))
                    return
                }

                val warnOnClassificationChange = model.isWarnOnClassificationChange()
                val fieldsDirty = model.isFieldsDirty()

                // The classification picker opens directly only when neither the warning flag nor
                // the dirty-fields flag is set. Otherwise a confirmation dialog is shown, with
                // OpenClassificationAction passed after the OK label, so the picker is reached
                // through that dialog.
                if (!warnOnClassificationChange && !fieldsDirty) {
                    presenter.openClassificationFragment()
                } else {
                    val activity = presenter.view.context as BaseActivity
                    val functionOnClick = ClassificationSelectFieldPresenter.OpenClassificationAction(presenter)

                    activity.showMessageDialog(
                        presenter.context.getString(R.string.syi_dialog_classification_change_header),
                        presenter.context.getString(R.string.syi_dialog_classification_change_text),
                        presenter.context.getString(R.string.syi_dialog_classification_change_ok),
                        functionOnClick,
                        presenter.context.getString(R.string.syi_dialog_classification_change_cancel)
                    )
                }
            }
            3 -> {
                val fragment = target as SyiHubFragment
                fragment.viewModel.onSelectPictures()
            }
            else -> {
                val holder = target as BrowserHolder
                val close = holder.browserControlsEventsListener
                // A holder without a controls listener only logs an error, and the close is
                // skipped.
                if (close == null) {
                    LogUtil.error("b", "Close button click failed: browserControlsEventsListener is null")
                    return
                }
                close.closeBrowser()
            }
        }
    }
}
