/*
 * Launches the login service's authentication intent through the given result launcher, but only
 * while the fragment has a context; otherwise the call does nothing.
 */
package dk.lorraria.android.ui.fragment

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

internal class LoginLauncher(
    private val fragment: SyiMenuFragment,
    private val launcher: ActivityResultLauncher<Intent>
) : () -> Unit {
    override fun invoke() {
        fragment.context?.let {
            launcher.launch(
                fragment.obleraLoginService.getAuthenticationIntent(it)
            )
        }
    }
}
