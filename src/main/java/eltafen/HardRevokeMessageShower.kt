/*
 * Builds a hard-revoke startup message from string resources and shows it through the same path as
 * other startup messages. The argument decides whether the icon is shown.
 */
package eltafen

import dk.lorraria.android.R
import dk.lorraria.android.extensions.showStartupMessage
import dk.lorraria.android.ui.activity.MainActivity
import dk.lorraria.android.ui.viewmodel.MainActivityViewModel
import io.swagger.client.model.UserMessage

class HardRevokeMessageShower(private val activity: MainActivity) : (Boolean) -> Unit {

    override fun invoke(showIcon: Boolean) {
        // The four strings go in the order title, text, action text and action link. UserMessage
        // takes them by position, so this order must match its constructor.
        val hardRevoke = UserMessage(
                activity.getString(R.string.startup_message_hard_revoke_title),
                activity.getString(R.string.startup_message_hard_revoke_text),
                activity.getString(R.string.startup_message_hard_revoke_action_text),
                activity.getString(R.string.startup_message_hard_revoke_action_link)
        )

        activity.showStartupMessage(MainActivityViewModel.StartupMessage(hardRevoke, showIcon))
    }

}
