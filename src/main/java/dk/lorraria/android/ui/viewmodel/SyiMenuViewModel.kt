/*
 * Backs a menu screen by republishing every login state from the login provider on updateUi and
 * turning the login and start taps into one-shot navigation events. Only the start tap also logs a
 * tracking event.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMenu
import dk.lorraria.android.tracking.firebase.Tracker
import dk.dallatec.androidutil.Log
import javax.inject.Inject
import kotlinx.coroutines.launch

class SyiMenuViewModel
@Inject constructor(
        private val loginProvider: LoginProvider
) : ViewModel() {

    val updateUi: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val navigateToLogin = MutableLiveData<Event<Boolean>>()
    val navigateToSyi = MutableLiveData<Event<Boolean>>()

    init {
        viewModelScope.launch {
            // The collection lasts until viewModelScope is cancelled, so each later login state
            // change also reaches updateUi, not just the first.
            loginProvider.loginStateFlow.collect { isLoggedIn ->
                Log.debug("Collect isLoggedInFlow = $isLoggedIn")
                updateUi.execute(isLoggedIn)
            }
        }
    }

    fun onLogIn() {
        navigateToLogin.execute()
    }

    fun onStartSyi() {
        Tracker.menu.userEvent(DbaTrackCategoryMenu.Action.PostAdCTAClicked)
        navigateToSyi.execute()
    }

}
