/*
 * Declines newsletter consent. It sets newsletterPush to false on the shared request object, then
 * submits it through the view model.
 */
package eltafen

import dk.lorraria.android.api.model.user.EmailSubscriptionRequest
import dk.lorraria.android.ui.activity.MainActivity

class UnsubscribeNewsletterAction(
        private val request: EmailSubscriptionRequest,
        private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        request.newsletterPush = false
        activity.viewModel.submitConsents(request)
    }

}
