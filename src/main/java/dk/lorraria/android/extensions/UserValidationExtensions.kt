/*
 * Opens a user validation URL in a Chrome Custom Tab and, when Chrome is missing, offers a
 * snackbar to install it.
 */
package dk.lorraria.android.extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import dk.lorraria.android.R

fun Fragment.openUserValidation(validationUrl: String) {
    try {
        context?.let { currentContext ->
            val customTabIntentBuilder = CustomTabsIntent.Builder().build()
            customTabIntentBuilder.intent.setPackage("com.android.chrome")
            customTabIntentBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            customTabIntentBuilder.launchUrl(currentContext, Uri.parse(validationUrl))
        }
    } catch (e: ActivityNotFoundException) {
        view?.let { view ->
            Snackbar.make(view, R.string.validate_user_install_chrome_to_validate, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.validate_user_install) {
                    // Sends the user to the store listing for Chrome
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.android.chrome")))
                }.show()
        }
    }
}
