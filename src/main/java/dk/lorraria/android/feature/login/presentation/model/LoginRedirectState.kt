/*
 * Holds one immutable login redirect result; loginError and showOnboarding have no defaults, while
 * progress starts false and error and subscriptions null.
 */
package dk.lorraria.android.feature.login.presentation.model

import dk.lorraria.android.api.model.user.EmailSubscriptionResponse

data class LoginRedirectState(
    val showProgress: Boolean = false,
    val loginError: Boolean,
    val error: String? = null,
    val showOnboarding: Boolean,
    val userSubscriptions: EmailSubscriptionResponse? = null
)
