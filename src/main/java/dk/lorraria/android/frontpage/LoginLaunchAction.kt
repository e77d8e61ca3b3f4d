/*
 * Callable action that launches the login service's authentication intent through the given result
 * launcher, doing nothing when the fragment has no context.
 */
package dk.lorraria.android.frontpage

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

class LoginLaunchAction(
    private val fragment: FrontPageStackFragment,
    private val launcher: ActivityResultLauncher<Intent>,
) : () -> Unit {
    override fun invoke() {
        val context = fragment.context
        if (context != null) {
            val intent = fragment.obleraLoginService.getAuthenticationIntent(context)

            launcher.launch(intent)
        }
    }
}
