/*
 * Immutable edit screen state; every field has a default, so DbaPlusEditViewState() yields a state
 * with no progress, error, message or subscription actions.
 */
package dk.lorraria.android.feature.user.presentation.model

import dk.lorraria.android.api.model.user.UserSubscriptionAction

data class DbaPlusEditViewState(
    val showProgress: Boolean = false,
    val error: String? = null,
    val snackBarMessage: String? = null,
    val editAction: UserSubscriptionAction? = null,
    val cancelAction: UserSubscriptionAction? = null
)
