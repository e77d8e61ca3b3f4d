package eltafen

import android.net.Uri
import dk.lorraria.android.extensions.formatDeeplink
import dk.lorraria.android.extensions.navigateDeepLink
import dk.lorraria.android.ui.activity.MainActivity

class DeepLinkHandler(private val activity: MainActivity) : (String) -> Unit {

    override fun invoke(deepLink: String) {
        // The app's own scheme is rewritten to https, the form the navigation graph matches.
        activity.navController.navigateDeepLink(Uri.parse(deepLink.formatDeeplink()))
    }

}
