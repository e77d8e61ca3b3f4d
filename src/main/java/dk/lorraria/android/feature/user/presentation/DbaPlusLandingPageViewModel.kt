/*
 * Loads the user's account settings and exposes the subscription part as observable values for a
 * landing page screen: the page URL, the button's action type, and an error event on failure. The
 * action type is also kept in actionType, so onLandingButtonClicked chooses sign-up or edit
 * navigation from whatever load last stored.
 */
package dk.lorraria.android.feature.user.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.Constants
import dk.lorraria.android.api.model.user.UserSubscriptionActionType
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.user.domain.UserProfileProvider
import errorhandling.postError
import javax.inject.Inject

class DbaPlusLandingPageViewModel @Inject constructor(
    private val userProvider: UserProfileProvider
) : ViewModel() {

    val errorMessage = MutableLiveData<Event<Any>>()
    val setLandingButtonText = MutableLiveData<UserSubscriptionActionType>()
    val loadLandingPage = MutableLiveData<String>()
    val navigateToDbaPlusSignUp = MutableLiveData<Event<Boolean>>()
    val navigateToDbaPlusEdit = MutableLiveData<Event<Boolean>>()
    /**
     * Starts as Signup and is only changed by a subscription being present, so a click before load
     * finishes, or when there is no subscription, leads to sign-up navigation.
     */
    var actionType: UserSubscriptionActionType = UserSubscriptionActionType.Signup

    fun load() {

        uiJob {
            try {
                val result = userProvider.getAccountSettings()
                result.subscription?.apply {
                    actionType = banner.actionType
                    loadLandingPage.postValue(landingPageUrl)
                    setLandingButtonText.postValue(banner.actionType)
                }
                // Without a subscription, fall back to the general info page
                if (result.subscription == null) {
                    loadLandingPage.postValue(Constants.DbaUrl.DbaPlusInfo.combine(
                        "https://info.marketplace.example"))
                }
            } catch (e: Exception) {
                // Any exception is handed to postError with errorMessage; if getAccountSettings
                // throws, no URL or button type is posted.
                postError(e, errorMessage)
            }

        }

    }

    fun onLandingButtonClicked() {
        when (actionType) {
            UserSubscriptionActionType.Signup -> navigateToDbaPlusSignUp.execute()
            // Any other action type makes the click do nothing.
            UserSubscriptionActionType.Edit -> navigateToDbaPlusEdit.execute()
            else -> {}
        }
    }

}
