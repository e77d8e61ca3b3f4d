/*
 * Extension functions on Activity, Fragment and Context that build and show user-facing popups,
 * MaterialDialog dialogs, a rating prompt and a Snackbar. Most functions build a dialog, show it,
 * and then wire button or view listeners that run caller-supplied callbacks. Some flows read and
 * write flags on ApplicationSettings (hasRated, showShippingDialogNudge), so later calls skip or
 * change the dialog. Several also log user or system events through EcgTracker. The overloads
 * without a timeout delegate with 5_000 milliseconds.
 */
package dk.lorraria.android.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.widget.Button
import android.widget.CheckBox
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.customListAdapter
import com.codemybrainsout.ratingdialog.RatingDialog
import com.google.android.material.snackbar.Snackbar
import dk.lorraria.android.R
import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.databinding.DialogEditSearchAgentBinding
import dk.lorraria.android.extensions.dialog.DialogItemDto
import dk.lorraria.android.extensions.dialog.DialogListIconAdapter
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.ui.customview.ErrorPopupView
import dk.lorraria.android.ui.customview.InfoPopupView
import dk.lorraria.android.ui.customview.SuccessPopupView
import dk.lorraria.android.ui.viewmodel.MainActivityViewModel
import dk.lorraria.android.util.AfterTextChangedListener
import dk.lorraria.android.util.DeviceHelper
import dk.lorraria.android.util.ResourceHelper
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.EmailHelper
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.PermissionHelper
import dk.dallatec.androidutil.tracking.EcgTracker
import io.swagger.client.model.InformationMessage

/**
 * The duration argument is passed straight to Toast.makeText, so it should be one of the Toast
 * length constants.
 */
fun Activity.showToast(text: String?, duration: Int) {
    Toast.makeText(this, text, duration).show()
}

/**
 * Popup with error of type [ErrorPopupView]
 * */
@JvmOverloads
fun Activity.showErrorDialog(error: Any?, timeToDismiss: Int = 5_000) {
    // The error is passed untyped to ErrorPopupView, and timeToDismiss is forwarded to show
    // together with a null third argument.
    ErrorPopupView
        .newInstance(this, error)
        .show(
            this,
            timeToDismiss,
            null
        )
}

/**
 * Uses a fixed 5_000 ms timeout. A call with two Strings resolves to the (title, successMessage)
 * overload below, not to this one.
 */
fun Activity.showSuccessDialog(successMessage: String) =
    showSuccessDialog(successMessage, 5_000)

/**
 * Popup with success of type [SuccessPopupView]
 *@param timeToDismiss in milliseconds
 * */
fun Activity.showSuccessDialog(successMessage: String, timeToDismiss: Int) {
    SuccessPopupView
        .newInstance(this, successMessage)
        .show(
            this,
            timeToDismiss,
            null
        )
}

/**
 * Dialog with title and message that dismisses itself after a short delay
 * */
fun Activity.showSuccessDialog(title: String, successMessage: String) {
    // Unlike the popup overloads, this builds a MaterialDialog with a title. The dialog is shown
    // first and then given a delayed dismiss.
    val dialog = MaterialDialog(this)
        .title(text = title)
        .message(text = successMessage)
        .cancelable(true)
    dialog.show()
    try {
        // Posting to the main looper runs the dismiss on the UI thread after 2000 ms, whatever
        // thread the caller is on. The catch covers only the scheduling, not the later dismiss.
        Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 2000L)
    } catch (e: Exception) {
        Log.error(e)
    }
}

/**
 * Same 5_000 ms default as the success popup.
 */
fun Activity.showInformationDialog(message: String) =
    showInformationDialog(message, 5_000)

/**
 * Popup with info of type [InfoPopupView]
 *@param timeToDismiss in milliseconds
 * */
fun Activity.showInformationDialog(message: String, timeToDismiss: Int) {
    InfoPopupView
        .newInstance(this, message)
        .show(
            this,
            timeToDismiss,
            null
        )
}

/**
 * ignoreSessionCount only switches the session value given to RatingDialog, 5 instead of 20. Any
 * exception while building or showing the dialog is logged and swallowed.
 */
fun Activity.showRateDialog(settings: ApplicationSettings, ignoreSessionCount: Boolean) {
    try {
        // The dialog is offered only when the user has not rated yet and the test_build resource
        // is false.
        if (!settings.hasRated && !ResourceHelper.getBoolean(resources, R.bool.test_build, false)) {
            RatingDialog.Builder(this)
                .session(if (ignoreSessionCount) 5 else 20)
                .threshold(4)
                .title(R.string.rating_title, R.color.black)
                .positiveButton(R.string.rating_not_now, R.color.dba_blue_1)
                .negativeButton(R.string.rating_never, R.color.dba_grey_2)
                .formTitle(R.string.rating_send_feedback)
                .formHint(R.string.rating_tell_us_how_to_improve)
                .formSubmitText(R.string.rating_send)
                .formCancelText(R.string.cancel)
                .ratingBarColor(R.color.dba_blue_1)
                .onRatingChanged { rating, thresholdCleared ->
                    EcgTracker.trackUserEvent("RatingDialog", "RatingChanged", rating.toFloat().toString())
                    // Any rating change sets hasRated, so later calls skip the dialog even if the
                    // rating was low and the feedback form was cancelled.
                    settings.hasRated = true
                    if (thresholdCleared) {
                        // The help toast appears only when the rating reaches the threshold of 4
                        // set above.
                        Toast.makeText(this@showRateDialog, R.string.rating_help, Toast.LENGTH_LONG).show()
                    }
                }
                .onRatingBarFormSubmit { userResponse ->
                    EcgTracker.trackUserEvent("RatingDialog", "RatingFormSubmitted")
                    // The email body is the user's typed feedback followed directly by the device
                    // support text from DeviceHelper.
                    EmailHelper.sendEmail(this@showRateDialog, getString(R.string.support_email),
                        getString(R.string.support_subject), userResponse + DeviceHelper.createSupportEmailBody(this@showRateDialog), null)
                }
                .build()
                .show()
        }
    } catch (e: Exception) {
        Log.error("Error showing rate dialog", e)
    }
}

fun Activity.showRequestGpsLocationDialog(message: String) {
    // If permission is already granted, nothing is shown. OK triggers the permission request and
    // Cancel only closes the dialog.
    if (PermissionHelper.hasLocationPermission(this)) return
    MaterialDialog(this)
        .icon(R.drawable.ic_mapview_active)
        .title(R.string.gps_ask_location_title)
        .message(text = message)
        .positiveButton(R.string.dialog_button_ok) {
            PermissionHelper.askForLocationPermission(this@showRequestGpsLocationDialog)
        }
        .negativeButton(R.string.cancel)
        .cancelable(true)
        .show()
}

fun Activity.showRequestGpsLocationInSettingsDialog() {
    // Uses the same guard, but instead of asking again it sends the user to this app's system
    // settings page.
    if (PermissionHelper.hasLocationPermission(this)) return
    MaterialDialog(this)
        .icon(R.drawable.ic_mapview_active)
        .title(R.string.gps_ask_location_title)
        .message(R.string.gps_ask_location_text_settings)
        .positiveButton(R.string.dialog_button_ok) {
            val i = Intent()
            // This action string is the system's application-details settings action. The
            // "package" Uri built from packageName selects this app's page.
            i.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            i.data = Uri.fromParts("package", packageName, null)
            startActivity(i)
        }
        .negativeButton(R.string.cancel)
        .cancelable(true)
        .show()
}

/**
 * The shown event is tracked before the dialog appears. The dialog cannot be cancelled, so it
 * closes only through one of its buttons.
 */
fun Activity.showConsentDialog(positiveAction: () -> Unit, negativeAction: () -> Unit) {
    EcgTracker.trackSystemEvent("Homepage", "PushConsent", "DialogShown")
    val dialog = MaterialDialog(this)
        .customView(R.layout.dialog_push_consent, scrollable = false)
        .cancelable(false)
    dialog.show()
    // The custom view is read after show. The button lookups are nullable, so a layout missing an
    // id simply leaves that listener unset.
    val customView = dialog.getCustomView()

    customView.findViewById<Button?>(R.id.btnAllow)?.setOnClickListener {
        // The dialog is dismissed before the callback runs, so any UI the callback opens is not
        // covered by this dialog.
        dialog.dismiss()
        positiveAction()
    }
    customView.findViewById<Button?>(R.id.btnLater)?.setOnClickListener {
        dialog.dismiss()
        negativeAction()
    }
}

/**
 * Delete variant that uses the delete-specific decline label. defaultAction runs both when the
 * nudge is turned off and when the user declines.
 */
fun Activity.showShippingNudgeDialogWhenDeleting(
    settings: ApplicationSettings,
    positiveAction: Runnable,
    defaultAction: Runnable?
) {
    showShippingNudgeDialog(settings, R.string.shipping_nudge_decline_delete, positiveAction, defaultAction)
}

/**
 * Passes no default action, so declining, or having the nudge off, does nothing beyond closing.
 */
fun Activity.showShippingNudgeDialog(settings: ApplicationSettings, positiveAction: Runnable) {
    showShippingNudgeDialog(settings, R.string.shipping_nudge_decline, positiveAction, null)
}

fun Activity.showShippingNudgeDialog(
    settings: ApplicationSettings,
    declineTextId: Int,
    positiveAction: Runnable,
    defaultAction: Runnable?
) {
    // When the user has opted out, the dialog is skipped and defaultAction runs at once, so
    // callers continue the same way without any UI.
    if (!settings.showShippingDialogNudge) {
        if (defaultAction != null) defaultAction.run();
        return
    }

    EcgTracker.trackSystemEvent(TRACKING_CATEGORY, TRACKING_ACTION, "ShowDialog")

    MaterialDialog(this)
            .title(R.string.shipping_sold_item_nudge_title)
            .customView(R.layout.dialog_shipping_nudge, scrollable = true)
            .positiveButton(R.string.shipping_nudge_accept) {
                // A missing checkbox counts as unchecked through == true. The setting is stored
                // inverted, so a ticked box turns off future nudges whichever button is pressed.
                val checked = it.getCustomView().findViewById<CheckBox>(R.id.checkbox_dont_show_again)?.isChecked == true
                settings.showShippingDialogNudge = !checked
                // For example, accepting with the box ticked tracks "BuyShippingDisableDialog",
                // and accepting without it tracks "BuyShipping".
                val action = "BuyShipping" + if (checked) "DisableDialog" else ""
                EcgTracker.trackUserEvent(TRACKING_CATEGORY, TRACKING_ACTION, action)
                positiveAction.run()
            }
            .negativeButton(declineTextId) {
                // Same checkbox handling as the accept button, so declining with the box ticked
                // also disables the nudge.
                val checked = it.getCustomView().findViewById<CheckBox>(R.id.checkbox_dont_show_again)?.isChecked == true
                settings.showShippingDialogNudge = !checked
                val action = "DontBuyShipping" + if (checked) "DisableDialog" else ""
                EcgTracker.trackUserEvent(TRACKING_CATEGORY, TRACKING_ACTION, action)
                defaultAction?.run()
            }
            .cancelable(false)
            .show()
}

/**
 * Returns null and shows nothing when the fragment has no view. Otherwise it shows a long Snackbar
 * and returns it.
 */
fun Fragment.showInformationMessage(message: InformationMessage): Snackbar? = view?.let {
    Snackbar.make(it, message.text, Snackbar.LENGTH_LONG).also { snackbar ->
        val linkText = message.linkText
        val linkUrl = message.linkUrl
        // The link action is added only when both the text and the URL are present, and tapping it
        // opens the URL with ACTION_VIEW.
        if (linkText != null && linkUrl != null) {
            snackbar.setAction(linkText) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
            }
        }
        snackbar.show()
    }
}

/**
 * Both shipping-nudge events share this category and action, and the third tracking argument tells
 * them apart.
 */
private const val TRACKING_CATEGORY = "sVIP"
private const val TRACKING_ACTION = "ShippingNudge"

/**
 * The dialog cannot be cancelled. The positive button opens actionLink, or the app's store page if
 * no activity handles the link.
 */
fun Activity.showStartupMessage(event: MainActivityViewModel.StartupMessage) {
    MaterialDialog(this).show {
        title(text = event.message.title)
        message(text = event.message.text)
        cancelable(false)
        positiveButton(text = event.message.actionText, click = {
            try {
                // Open the link with an app that can handle it
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.message.actionLink)))
            } catch (e: ActivityNotFoundException) {
                // No app can handle the link, so open the app's store page instead
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } finally {
                // This block runs on every path out of the click, so pressing the action always
                // sets RESULT_CANCELED and finishes the activity.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        })
        // A revoked message has no postpone button, so the only choice left is the action that
        // closes the activity.
        if (!event.revoked) {
            negativeButton(R.string.postpone)
        }
    }
}

/**
 * The dialog edits the passed SearchAgent in place. Switch toggles are written to it immediately,
 * while the name is copied only on save, and Cancel just dismisses.
 */
fun Activity.showDialogSearchAgent(searchAgent: SearchAgent, isUpdate: Boolean, callback: TypedCallback<SearchAgent>) {
    val dialog = MaterialDialog(this)
        .title(if (isUpdate) R.string.search_agent_update_title else R.string.search_agent_create_title)
        .customView(R.layout.dialog_edit_search_agent, scrollable = true)
    dialog.show()

    val b = DialogEditSearchAgentBinding.bind(dialog.getCustomView())
    b.btnSaveSearchAgent.setText(if (isUpdate) R.string.update else R.string.create_search_agent)
    // For example, when creating with pushNotification true but notificationsAllowed false, the
    // switch is unchecked and disabled. When updating, it stays checked but disabled.
    b.switchPush.isChecked = searchAgent.pushNotification && (isUpdate || searchAgent.notificationsAllowed)
    b.switchPush.isEnabled = searchAgent.notificationsAllowed
    b.switchEmail.isChecked = searchAgent.emailNotification && (isUpdate || searchAgent.notificationsAllowed)
    b.switchEmail.isEnabled = searchAgent.notificationsAllowed

    // Clearing and then appending the name leaves the cursor at the end of the existing text.
    b.editTxtSearchAgentName.setText("")
    b.editTxtSearchAgentName.append(searchAgent.name)
    b.editTxtSearchAgentName.addTextChangedListener(object : AfterTextChangedListener() {
        override fun afterTextChanged(s: Editable?) {
            // A blank name shows the required-field error and disables save, while a null Editable
            // is treated as valid.
            b.searchAgentNameWrapper.error = if (s != null && s.isBlank()) getString(R.string.search_agent_name_required) else null
            b.btnSaveSearchAgent.isEnabled = !(s != null && s.isBlank())
        }
    })
    b.switchPush.setOnCheckedChangeListener { _, isChecked -> searchAgent.pushNotification = isChecked }
    b.switchEmail.setOnCheckedChangeListener { _, isChecked -> searchAgent.emailNotification = isChecked }
    // The callback receives the same mutated instance, and only after the dialog is dismissed.
    b.btnSaveSearchAgent.setOnClickListener {
        searchAgent.name = b.editTxtSearchAgentName.text.toString()
        dialog.dismiss()
        callback.onSuccess(searchAgent)
    }
    b.btnCancel.setOnClickListener { dialog.dismiss() }
}

/**
 * The title is set only when it is non-null. Tapping an item calls onClick and then dismisses, and
 * the function returns the shown dialog.
 */
fun Context.showIconListDialog(
    title: String?,
    items: List<DialogItemDto>,
    onClick: (DialogItemDto) -> Unit
) = MaterialDialog(this)
    .apply {
        title?.let {
            title(text = title)
        }
        customListAdapter(
            DialogListIconAdapter(items) { item ->
                onClick(item)
                dismiss()
            }
        )
    }.show()

/**
 * A non-cancelable dialog with a single OK button. The message is omitted when it is null.
 */
fun Activity.showMessageDialog1(
    title: String,
    message: String?
) = MaterialDialog(this)
    .apply {
        title(text = title)
        message?.let {
            message(text = message)
        }
        positiveButton(R.string.dialog_button_ok)
        cancelable(false)
    }.show()

/**
 * The dialog cannot be cancelled. The negative button is added only when negativeText is non-null,
 * and its listener may still be null.
 */
fun Activity.showMessageDialog2(
    title: String,
    message: String,
    positiveText: String,
    positiveListener: (MaterialDialog) -> Unit,
    negativeText: String? = null,
    negativeListener: ((MaterialDialog) -> Unit)? = null
) = MaterialDialog(this)
    .apply {
        title(text = title)
        message(text = message)
        positiveButton(text = positiveText, click = positiveListener)
        negativeText?.let {
            negativeButton(text = it, click = negativeListener)
        }
        cancelable(false)
    }.show()
