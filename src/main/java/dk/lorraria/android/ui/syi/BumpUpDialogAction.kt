/*
 * Dialog callback that ignores the dialog it is given and passes the stored message and
 * configuration to the activity's view model bump-up handler.
 */
package dk.lorraria.android.ui.syi

import com.afollestad.materialdialogs.MaterialDialog
import io.swagger.client.model.UserMessage

class BumpUpDialogAction(private val activity: SyiActivity, private val message: UserMessage, private val configuration: SyiConfiguration) : Function1<MaterialDialog, Unit> {
    override fun invoke(dialog: MaterialDialog) {
        activity.viewModel.handleBumpUpClick(message, configuration)
    }
}
