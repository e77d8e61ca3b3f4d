/*
 * Lets the user pick one of several phone numbers from an icon list dialog and then opens the
 * dialer with the chosen number. Each number becomes a dialog item with the phone icon, and the
 * success callback builds the dial intent from the chosen item's title, so the title is what
 * carries the number. The dialog is shown only while the fragment has an activity.
 */
package dk.lorraria.android.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import dk.lorraria.android.R
import dk.lorraria.android.extensions.DefaultDialogItemDto
import dk.lorraria.android.extensions.showIconListDialog
import dk.lorraria.android.ui.viewmodel.DbaViewModel
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.Log
import kotlin.jvm.functions.Function1

internal class ApplyDefaultObserversLambda10(
    private val model: DbaViewModel,
    private val fragment: DbaFragment,
) : Function1<List<String>, Unit> {

    override operator fun invoke(phoneNumbers: List<String>) {
        // With no attached activity, nothing is shown and the list of numbers is dropped.
        fragment.activity?.let { activity ->
            activity.showIconListDialog(
                null,
                phoneNumbers.map {
                    DefaultDialogItemDto(
                        it,
                        ContextCompat.getDrawable(activity, R.drawable.ic_phone),
                    )
                },
                object : TypedCallback<DefaultDialogItemDto> {
                    override fun onSuccess(result: DefaultDialogItemDto) {
                        Log.breadcrumb("Nav:showCall")
                        try {
                            Uri.parse("tel:${result.title}").let {
                                val intent = Intent(Intent.ACTION_DIAL, it)
                                fragment.startActivity(intent)
                            }
                        } catch (activityNotFoundException: ActivityNotFoundException) {
                            // startActivity throws this when no installed app handles ACTION_DIAL,
                            // so the exception is logged and reported through the view model's
                            // message events.
                            Log.error(activityNotFoundException)
                            model.messageEvents.showError(activityNotFoundException)
                        }
                    }

                    // Errors from the dialog are ignored.
                    override fun onError(error: Any?) {
                        // Nothing to do...
                    }
                },
            )
        }
    }
}
