/*
 * Starts the login flow by building an authentication intent from the fragment's login service and
 * launching it through the given activity-result launcher.
 */
package dk.lorraria.android.feature.favorites.presentation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

class FavoritesLoginLauncherCallback(
        private val fragment: FavoritesFragment,
        private val loginLauncher: ActivityResultLauncher<Intent>
) : () -> Unit {

    override fun invoke() {
        // Does nothing while the fragment has no context, such as when it is not attached.
        fragment.context?.let {
            val loginIntent = fragment.obleraLoginService.getAuthenticationIntent(it)
            loginLauncher.launch(loginIntent)
        }
    }
}
