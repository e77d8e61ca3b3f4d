/*
 * Dialog callback that ignores the dialog and tells the activity's view model to continue the Syi.
 */
package dk.lorraria.android.ui.syi

import com.afollestad.materialdialogs.MaterialDialog

class ContinueSyiDialogAction(private val activity: SyiActivity) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        activity.viewModel.continueSyi()
    }
}
