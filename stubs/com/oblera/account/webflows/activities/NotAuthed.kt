// Stand-in for the maker's sign-in SDK (see ../client/Client.kt): why there is no signed-in user.
package com.oblera.account.webflows.activities

import com.oblera.account.webflows.client.LoginError

sealed class NotAuthed {
    object CancelledByUser : NotAuthed()

    object AuthInProgress : NotAuthed()

    object NoLoggedInUser : NotAuthed()

    data class LoginFailed(val error: LoginError) : NotAuthed()
}
