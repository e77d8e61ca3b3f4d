/*
 * Boolean callback that asks the fragment's login redirector to go to login, passing a
 * LoginNavigationLambda that opens the login graph.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment

/**
 * Redirects to login from the SRP fragment.
 */
internal class LoginRedirectLambda(
    private val fragment: SearchResultPageFragment,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.loginRedirector.navigateToLogin(
            LoginNavigationLambda(fragment),
        )
    }
}
