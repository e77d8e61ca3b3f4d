/*
 * Once sign-up finishes, refreshes the user profile and sets up user advertising inside a uiJob,
 * then fires signupCompleted for the UI.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import javax.inject.Inject

class SignUpPageViewModel @Inject constructor(
    private val userProvider: UserProfileProvider
) : ViewModel() {

    val signupCompleted = MutableLiveData<Event<Boolean>>()

    fun signUpComplete() {
        // The two provider calls run in order before the event, so observers see it only after
        // both return.
        uiJob {
            userProvider.refreshUserProfile()
            userProvider.initUserAdvertising()
            signupCompleted.execute()
        }
    }
}
