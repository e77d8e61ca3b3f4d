/*
 * Receives each auth result, either NotAuthed or a User, and hands it unchanged to MainActivity's
 * view model.
 */
package eltafen

import androidx.lifecycle.Observer
import com.oblera.account.webflows.activities.NotAuthed
import com.oblera.account.webflows.user.User
import com.oblera.account.webflows.util.Either
import dk.lorraria.android.ui.activity.MainActivity

class AuthResultHandler(private val activity: MainActivity) : Observer<Either<NotAuthed, User>> {

    override fun onChanged(value: Either<NotAuthed, User>) {
        activity.viewModel.handleObleraAuthResult(value)
    }

}
