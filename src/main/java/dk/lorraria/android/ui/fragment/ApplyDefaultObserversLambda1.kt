/*
 * Opens the phone dialer with the received number filled in, started from the held fragment, and
 * reports to the user when no app can do it.
 */
package dk.lorraria.android.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import dk.lorraria.android.ui.viewmodel.DbaViewModel
import dk.dallatec.androidutil.Log
import kotlin.jvm.functions.Function1

internal class ApplyDefaultObserversLambda1(
    private val model: DbaViewModel,
    private val fragment: DbaFragment,
) : Function1<String, Unit> {

    override operator fun invoke(number: String) {
        Log.breadcrumb("Nav:showCall")
        try {
            // A number such as 12345678 becomes tel:12345678; ACTION_DIAL only fills in the dialer
            // and does not place the call.
            Uri.parse("tel:$number").let {
                val intent = Intent(Intent.ACTION_DIAL, it)
                fragment.startActivity(intent)
            }
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Log.error(activityNotFoundException)
            model.messageEvents.showError(activityNotFoundException)
        }
    }
}
