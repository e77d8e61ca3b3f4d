package dk.lorraria.android.services.impl

import android.content.Context
import com.appboy.Appboy
import com.appboy.enums.NotificationSubscriptionType
import dk.lorraria.android.ioc.AppContext
import dk.lorraria.android.services.NotificationLifecycleService
import dk.dallatec.androidutil.Log

class BrazeNotificationLifecycleService(
    @AppContext private val appContext: Context
) : NotificationLifecycleService {

    override fun registerToken(token: String?) {
        try {
            // Failures are logged and swallowed, so a Braze error never propagates to the caller.
            Appboy.getInstance(appContext).registerAppboyPushMessages(token)
        } catch (e: Exception) {
            Log.error("Exception while registering Firebase token with Braze.", e)
        }
    }

    override fun registerUser(userId: String?) {
        try {
            Appboy.getInstance(appContext).changeUser(userId)
        } catch (e: Exception) {
            Log.error("Exception while registering user id with Braze.", e)
        }
    }

    /***
     * When the user signs out, the current user is tied to an "anonymous_" user in Braze.
     * The user's UserID gets "anonymized" when doing this.
     */
    override fun unregister() {
        try {
            val user = Appboy.getInstance(appContext).currentUser
            val userId: String? = user?.userId;

            /*
            If user ID begins with anonymous, then the "logout" has already happened.
             */
            if (userId?.startsWith("anonymous_", false) == true) {
                // Already anonymized, so repeated sign-outs never prefix the ID twice; the check
                // is case-sensitive.
                return;
            }

            // With no known user ID nothing is changed in Braze.
            if (userId != null) {
                // Set ID as anonymous_[user id]
                Appboy.getInstance(appContext)
                    .changeUser("anonymous_" + userId)

                // The current user is read again after changeUser so the attribute lands on the
                // anonymized user, not the signed-in one.
                val anonymizedUser = Appboy.getInstance(appContext).currentUser
                anonymizedUser?.setCustomUserAttribute("previously_signed_in", true)

                /*
                Unsubscribe the anonymized user from push notifications.
                 */
                val unsubscribingUser = Appboy.getInstance(appContext).currentUser
                unsubscribingUser?.setPushNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED)
            }
        } catch (e: Exception) {
            Log.error("Exception while unregistering data in Braze.", e);
        }
    }
}
