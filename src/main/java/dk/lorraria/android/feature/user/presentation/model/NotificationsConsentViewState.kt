/*
 * Immutable consent screen state; subscriptionResponse is nullable but has no default, so callers
 * must pass it, even as null.
 */
package dk.lorraria.android.feature.user.presentation.model

import dk.lorraria.android.api.model.user.EmailSubscriptionResponse

data class NotificationsConsentViewState(
    val showProgress: Boolean = false,
    val error: String? = null,
    val subscriptionResponse: EmailSubscriptionResponse?
)
