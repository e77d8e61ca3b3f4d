/*
 * Dialog callback that runs the view model's leaveSyi through the execute extension and leaves the
 * dialog it receives untouched.
 */
package dk.lorraria.android.ui.syi

import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.extensions.execute

class LeaveSyiDialogAction(private val model: SyiViewModel) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        model.leaveSyi.execute()
    }
}
