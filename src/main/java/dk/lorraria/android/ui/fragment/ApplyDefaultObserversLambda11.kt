/*
 * Lets the user choose one of several phone numbers from an icon list dialog and then opens an SMS
 * app addressed to the chosen number, with an optional message body. The pair's first element
 * holds the numbers and its second holds the text. The chosen item's title becomes the recipient
 * of an sms: URI. Nothing is shown while the fragment has no activity.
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

internal class ApplyDefaultObserversLambda11(
    private val model: DbaViewModel,
    private val fragment: DbaFragment,
) : Function1<Pair<List<String>, String?>, Unit> {

    override operator fun invoke(smsInfo: Pair<List<String>, String?>) {
        fragment.activity?.let { activity ->
            activity.showIconListDialog(
                null,
                smsInfo.first.map {
                    DefaultDialogItemDto(
                        it,
                        ContextCompat.getDrawable(activity, R.drawable.ic_phone),
                    )
                },
                object : TypedCallback<DefaultDialogItemDto> {
                    override fun onSuccess(result: DefaultDialogItemDto) {
                        Log.breadcrumb("Nav:showSms")
                        try {
                            // For a chosen title of 12345678, the URI is sms:12345678, and it is
                            // opened with ACTION_VIEW.
                            Uri.parse("sms:${result.title}").let {
                                val intent = Intent(Intent.ACTION_VIEW, it)
                                // The sms_body extra is added only when a text was given, so a
                                // null second element adds no extra.
                                smsInfo.second?.let { it1 -> intent.putExtra("sms_body", it1) }
                                fragment.startActivity(intent)
                            }
                        } catch (activityNotFoundException: ActivityNotFoundException) {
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
