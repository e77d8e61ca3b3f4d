/*
 * Dialog callback that ignores the dialog and asks the activity's view model to create a new Syi.
 */
package dk.lorraria.android.ui.syi

import com.afollestad.materialdialogs.MaterialDialog

class CreateNewSyiDialogAction(private val activity: SyiActivity) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        activity.viewModel.createNewSyi()
    }
}
