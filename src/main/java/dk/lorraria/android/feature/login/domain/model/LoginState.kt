/*
 * Lists three login states as singleton objects that carry no data.
 */
package dk.lorraria.android.feature.login.domain.model

sealed class LoginState {
    object Normal : LoginState()
    object NewUser : LoginState()
    object NoUser : LoginState()
}
