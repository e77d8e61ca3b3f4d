/*
 * Turns an activity into a callback that shows an error dialog for a given exception.
 */
package dk.lorraria.android.feature.login.presentation

import dk.lorraria.android.extensions.showErrorDialog

typealias ErrorDialogAction = (Exception) -> Unit

/** Show a dialog with the exception. */
fun ErrorDialogAction(activity: ObleraLoginRedirectActivity): ErrorDialogAction = { throwable ->
    activity.showErrorDialog(throwable)
}
