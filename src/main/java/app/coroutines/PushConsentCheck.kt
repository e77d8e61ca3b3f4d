/*
 * Shows the push consent dialog once to a logged-in user whose newsletter push subscription is
 * off, and skips test builds and users already marked; errors are logged as non-fatal.
 */
package app.coroutines

import dk.lorraria.android.DbaApplication
import dk.lorraria.android.api.model.user.EmailSubscriptionRequest
import dk.lorraria.android.api.model.user.SubscriptionType
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.ui.viewmodel.MainActivityViewModel
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.logging.NonFatalException

suspend fun PushConsentCheck(viewModel: MainActivityViewModel) {
    // Returning early avoids the network call when no prompt could follow.
    if (!viewModel.loginProvider.isLoggedIn() || viewModel.settings.pushConsentGiven || DbaApplication.isTestBuild()) return
    try {
        val response = viewModel.userProfileProvider.getEmailSubscriptions()
        if (!response.getSubscriptionValue(SubscriptionType.NewsletterPush)) {
            // The flag is set before the dialog event so later checks do not repeat the prompt.
            viewModel.settings.pushConsentGiven = true
            viewModel.consentDialogEvent.value = Event(EmailSubscriptionRequest.init(response))
        }
    } catch (e: Exception) {
        Log.error(NonFatalException("Error retrieving push consent"))
    }

}
