/*
 * Accepts newsletter consent. It sets newsletterPush to true on the shared request object, then
 * submits it through the view model.
 */
package eltafen

import dk.lorraria.android.api.model.user.EmailSubscriptionRequest
import dk.lorraria.android.ui.activity.MainActivity

class SubscribeNewsletterAction(
        private val request: EmailSubscriptionRequest,
        private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        request.newsletterPush = true
        activity.viewModel.submitConsents(request)
    }

}
