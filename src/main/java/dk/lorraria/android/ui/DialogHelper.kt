/*
 * Declares the dialog, toast and progress calls that UI classes share; BaseFragment implements it
 * by handing every call to its host activity. Most dialog kinds come in two overloads, one of
 * which also takes timeToDismiss.
 */
package dk.lorraria.android.ui

import com.afollestad.materialdialogs.MaterialDialog

interface DialogHelper {
    fun showMessageDialog(title: String, message: String?)

    /**
     * negativeText and negativeListener default to null, so callers may pass only the positive
     * text and listener; overriding implementations inherit these defaults.
     */
    fun showMessageDialog(
        title: String,
        message: String,
        positiveText: String,
        positiveListener: (MaterialDialog) -> Unit,
        negativeText: String? = null,
        negativeListener: ((MaterialDialog) -> Unit)? = null,
    )

    fun showInformationDialog(message: String)

    fun showInformationDialog(message: String, timeToDismiss: Int)

    fun showErrorDialog(error: Any?)

    fun showErrorDialog(error: Any?, timeToDismiss: Int)

    fun showSuccessDialog(successMessage: String)

    fun showSuccessDialog(successMessage: String, timeToDismiss: Int)

    fun showWarningDialog(warningMessage: String)

    fun showWarningDialog(warningMessage: String, timeToDismiss: Int)

    fun showToast(text: String?, duration: Int)

    fun showProgressDialog(resourceId: Int)

    fun showProgressDialog()

    fun dismissProgressDialog()

    fun dismissPopupDialog()
}
