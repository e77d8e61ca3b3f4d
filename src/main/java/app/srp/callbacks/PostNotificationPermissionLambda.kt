/*
 * Boolean callback that starts the post-notification permission request from the search result
 * page fragment, whatever value it receives.
 */
package app.srp.callbacks

import dk.lorraria.android.extensions.askForPostNotifications
import dk.lorraria.android.srp.SearchResultPageFragment

/**
 * Requests notification permission from the SRP fragment.
 */
internal class PostNotificationPermissionLambda(
    private val fragment: SearchResultPageFragment,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        fragment.askForPostNotifications()
    }
}
