/*
 * Opens a received URL in an app able to view it, adding a scheme when none is present.
 */
package dk.lorraria.android.ui.fragment

import android.content.Intent
import android.net.Uri
import dk.lorraria.android.ui.viewmodel.DbaViewModel
import kotlin.jvm.functions.Function1

internal class ApplyDefaultObserversLambda3(
    private val model: DbaViewModel,
    private val fragment: DbaFragment,
) : Function1<String, Unit> {

    override operator fun invoke(incomingUrl: String) {
        val validUrl = when {
            !incomingUrl.startsWith("http://") && !incomingUrl.startsWith("https://") -> "http://$incomingUrl"
            else -> incomingUrl
        }

        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(validUrl))
            fragment.startActivity(intent)
        } catch (e: Exception) {
            // Any exception is shown through the view model, without logging.
            model.messageEvents.showError(e)
        }
    }
}
