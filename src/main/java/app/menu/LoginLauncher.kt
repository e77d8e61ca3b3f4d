/*
 * Starts login by asking the menu fragment's login service for an authentication intent and
 * launching that intent through the result launcher.
 */
package app.menu

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import dk.lorraria.android.menu.MenuFragment

class LoginLauncher(
    val fragment: MenuFragment,
    val launcher: ActivityResultLauncher<Intent>
) : () -> Unit {

    override operator fun invoke() {
        // Nothing is launched while the fragment has no context, for example before it is
        // attached.
        fragment.context?.let {
            launcher.launch(fragment.obleraLoginService.getAuthenticationIntent(it))
        }
    }
}
