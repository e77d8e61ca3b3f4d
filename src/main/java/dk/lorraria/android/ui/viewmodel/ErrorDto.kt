/*
 * Holds error messages for the three password fields plus an overall validity flag.
 */
package dk.lorraria.android.ui.viewmodel

data class ErrorDto (var oldPasswordError: String = "",
                     var newPassword1Error: String = "",
                     var newPassword2Error: String = "",
                     var valid: Boolean = true)
