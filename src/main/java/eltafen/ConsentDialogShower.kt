/*
 * Shows the consent dialog for a subscription request. Its two choices are wired to actions that
 * set newsletterPush to true or false on that same request object and then submit it.
 */
package eltafen

import dk.lorraria.android.api.model.user.EmailSubscriptionRequest
import dk.lorraria.android.extensions.showConsentDialog
import dk.lorraria.android.ui.activity.MainActivity

class ConsentDialogShower(private val activity: MainActivity) : (EmailSubscriptionRequest) -> Unit {

    override fun invoke(request: EmailSubscriptionRequest) {
        activity.showConsentDialog(
                SubscribeNewsletterAction(request, activity),
                UnsubscribeNewsletterAction(request, activity)
        )
    }

}
