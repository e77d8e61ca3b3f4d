/*
 * Broadcasts login-state changes through one shared instance. onLoggedIn pushes true and
 * onLoggedOut pushes false into four LiveData streams, each through the inherited execute helper.
 * Screens observing favorites, menu, main and shipping are each told to refresh.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import dk.lorraria.android.architecture.Event
import javax.inject.Inject

class LoginSharedViewModel @Inject constructor() : DbaViewModel() {

    val refreshFavorites = MutableLiveData<Event<Boolean>>()
    val refreshMenu = MutableLiveData<Event<Boolean>>()
    val refreshMain = MutableLiveData<Event<Boolean>>()
    val refreshShipping = MutableLiveData<Event<Boolean>>()

    fun onLoggedIn() {
        execute(refreshFavorites, true)
        execute(refreshMenu, true)
        execute(refreshMain, true)
        execute(refreshShipping, true)
    }

    fun onLoggedOut() {
        execute(refreshFavorites, false)
        execute(refreshMenu, false)
        execute(refreshMain, false)
        execute(refreshShipping, false)
    }
}
