/*
 * Lists three login kinds: a new login and two migration variants.
 */
package dk.lorraria.android.feature.login.presentation.model

enum class LoginInfoType {
    NewLogin, MigrateLoginSoft, MigrateLoginHard
}
