package dk.lorraria.android.feature.login.domain

import dk.lorraria.android.settings.ApplicationSettings

/**
 * Every call goes straight to the Oblera login callback; there is no other branch.
 */
class LoginRedirectorImpl(val settings: ApplicationSettings) : LoginRedirector {

    override fun navigateToLogin(onObleraLogin: () -> Unit) {
        onObleraLogin()
    }
}
