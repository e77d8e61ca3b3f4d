/*
 * Menu callback that starts login through the fragment's loginRedirector, passing a LoginLauncher
 * built from the fragment and launcher; the Boolean is ignored.
 */
package app.menu

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import dk.lorraria.android.menu.MenuFragment

class LoginRedirectAction(private val fragment: MenuFragment,
							   private val loginLauncher: ActivityResultLauncher<Intent>) : (Boolean) -> Unit {
	override fun invoke(value: Boolean) {
		fragment.loginRedirector.navigateToLogin(LoginLauncher(fragment, loginLauncher))
	}
}
