/*
 * Lets a Fragment that implements CanAskForPostNotificationPermission ask for the
 * post-notification permission using the app's default title, text and icon.
 */
package dk.lorraria.android.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import dk.lorraria.android.R
import dk.dallatec.androidutil.permissions.CanAskForPostNotificationPermission

/**
 * The where clause requires both supertypes, so the call compiles only on such fragments; it
 * supplies defaults and forwards them to checkApiAndShowRequestPostNotificationPermissionDialog.
 */
fun<T> T.askForPostNotifications(
    @StringRes title: Int = R.string.notification_ask_permission_title,
    @StringRes message: Int = R.string.notification_ask_permission_text_default,
    @DrawableRes icon: Int = R.drawable.ic_screen_notifications,
    forceAsk: Boolean = false
) where T : Fragment, T : CanAskForPostNotificationPermission {
    checkApiAndShowRequestPostNotificationPermissionDialog(
        title = title,
        message = message,
        icon = icon,
        forceAsk = forceAsk
    )
}
