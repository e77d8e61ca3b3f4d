/*
 * Backs an about screen where four methods each fire a one-shot navigation event, toggleTheme
 * cycles the stored theme and publishes it on updateTheme, and onCleared reports the final theme
 * through EcgTracker only if it changed while this view model lived.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.settings.ApplicationSettings
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject

class AboutViewModel @Inject constructor(val applicationSettings: ApplicationSettings) : ViewModel() {

    val navigateToUserTerms = MutableLiveData<Event<Boolean>>()
    val navigateToPrivacyTerms = MutableLiveData<Event<Boolean>>()
    val navigateToLicenses = MutableLiveData<Event<Boolean>>()
    val navigateToGdprConsents = MutableLiveData<Event<Boolean>>()
    val updateTheme = MutableLiveData<Event<String>>()
    /**
     * Set by toggleTheme and never reset, so several toggles give a single tracking event carrying
     * the setting's value at clearing time.
     */
    var themeHasChanged = false

    override fun onCleared() {
        if (themeHasChanged) {
            EcgTracker.trackUserEvent("About", "ThemeSelected", applicationSettings.darkTheme)
        }
    }

    fun showConsents() {
        navigateToGdprConsents.execute()
    }

    fun showLicenses() {
        navigateToLicenses.execute()
    }

    fun showPrivacyTerms() {
        navigateToPrivacyTerms.execute()
    }

    fun showUserTerms() {
        navigateToUserTerms.execute()
    }

    /**
     * Cycles auto → dark → light → auto, and any value other than "light" or "dark" moves to
     * "dark". The setting is written before the event is posted, so observers reading
     * applicationSettings see the new value.
     */
    fun toggleTheme() {
        val currentValue = applicationSettings.darkTheme
        if (currentValue == "light") {
            applicationSettings.darkTheme = "auto"
            updateTheme.postValue(Event("auto"))
        } else if (currentValue == "dark") {
            applicationSettings.darkTheme = "light"
            updateTheme.postValue(Event("light"))
        } else {
            applicationSettings.darkTheme = "dark"
            updateTheme.postValue(Event("dark"))
        }
        themeHasChanged = true
    }
}
