/*
 * Two singleton states, Loading and NewLogin, form a closed set for exhaustive `when` checks.
 */
package dk.lorraria.android.feature.login.presentation.model

sealed class LoginInfoState {
    object Loading : LoginInfoState()
    object NewLogin : LoginInfoState()
}
