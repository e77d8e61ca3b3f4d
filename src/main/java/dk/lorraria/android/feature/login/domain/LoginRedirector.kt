package dk.lorraria.android.feature.login.domain

/**
 * Small interface for the user login redirect.
 */
interface LoginRedirector {
    /**
     * Redirects the user to the login.
     *
     * [onObleraLogin] is the callback for the Oblera login.
     */
    fun navigateToLogin(
        onObleraLogin: () -> Unit,
    )
}
