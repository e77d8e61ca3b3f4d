/*
 * Opens an SMS app addressed to a single number, with optional text, from the held fragment, and
 * reports a missing handling app as an error.
 */
package dk.lorraria.android.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import dk.lorraria.android.ui.viewmodel.DbaViewModel
import dk.dallatec.androidutil.Log
import kotlin.jvm.functions.Function1

internal class ApplyDefaultObserversLambda2(
    private val model: DbaViewModel,
    private val fragment: DbaFragment,
) : Function1<Pair<String, String?>, Unit> {

    override operator fun invoke(smsInfo: Pair<String, String?>) {
        Log.breadcrumb("Nav:showSms")
        try {
            Uri.parse("sms:${smsInfo.first}").let {
                val intent = Intent(Intent.ACTION_VIEW, it)
                // When the pair's second element is not null, it goes into the sms_body extra;
                // with a null text, the intent carries only the sms: recipient.
                smsInfo.second?.let { it1 -> intent.putExtra("sms_body", it1) }
                fragment.startActivity(intent)
            }
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Log.error(activityNotFoundException)
            model.messageEvents.showError(activityNotFoundException)
        }
    }
}
