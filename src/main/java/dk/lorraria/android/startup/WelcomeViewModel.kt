/*
 * Drives a welcome pager. onLoad picks the screens from ApplicationSettings and publishes them,
 * and each Next press reaches onWelcomeNext, which moves the pager on or finishes. Finishing
 * stores the current version code as both the accepted-terms and the welcome version, then emits
 * navigateToHome. onLoad must run first, because screens starts empty. Theme toggling is separate:
 * it cycles darkTheme and posts the new value.
 */
package dk.lorraria.android.startup

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.ioc.AppContext
import dk.lorraria.android.settings.ApplicationSettings
import dk.dallatec.androidutil.PermissionHelper
import dk.dallatec.androidutil.tracking.EcgTracker
import events.postEvent
import javax.inject.Inject

/**
 * Suppresses the lint warning about a ViewModel holding a Context.
 */
@SuppressLint("StaticFieldLeak")
class WelcomeViewModel @Inject constructor(
    @AppContext val context: Context,
    val applicationSettings: ApplicationSettings,
) : ViewModel() {
    enum class WelcomeScreen {
        Terms,
        DarkMode,
        Location,
    }

    val updateScreens: MutableLiveData<Event<List<WelcomeScreen>>> by lazy { MutableLiveData<Event<List<WelcomeScreen>>>() }
    val navigateToHome: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val navigateToPagerIndex: MutableLiveData<Event<Int>> by lazy { MutableLiveData<Event<Int>>() }
    val showTermsInWebView: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }
    val askForLocationPermission: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val updateThemeText: MutableLiveData<Event<String>> = MutableLiveData()
    val updateTheme: MutableLiveData<Event<String>> = MutableLiveData()

    private var screens = emptyList<WelcomeScreen>()

    private fun completeWelcome() {
        // Logs darkTheme as it stands at completion, even when the DarkMode screen was not in the
        // list.
        EcgTracker.trackUserEvent("Welcome", "ThemeSelected", applicationSettings.darkTheme)
        applicationSettings.lastAcceptedTermsVersionCode = applicationSettings.versionCode
        applicationSettings.lastWelcomeScreenShownVersionCode = applicationSettings.versionCode
        navigateToHome.value = Event(true)
    }

    private fun showNextScreen(screen: WelcomeScreen) {
        // With [Terms, DarkMode, Location], Terms at 0 moves to page 1, while Location at 2 meets
        // size - 1 = 2 and completes. An empty list gives -1 >= -1 and completes at once; a screen
        // missing from a non-empty list gives -1 and goes to page 0.
        val index = screens.indexOf(screen)
        if (index >= screens.size - 1) {
            completeWelcome()
        } else {
            // setValue must run on the main thread, unlike the postValue calls elsewhere.
            navigateToPagerIndex.value = Event(index + 1)
        }
    }

    fun locationPermissionResult(granted: Boolean) {
        EcgTracker.trackUserEvent("Welcome", "LocationPermission", if (granted) "Granted" else "Denied")
        // Completes whether or not permission was granted.
        completeWelcome()
    }

    fun onLoad() {
        // Only include the terms and conditions screen
        // if the last accepted terms are older than version code 80
        val showTerms =
            80 > applicationSettings.lastAcceptedTermsVersionCode
        // With enableDarkThemeSelection set, the list is all three screens if terms are due,
        // otherwise DarkMode alone; with it unset, terms due gives Terms then Location, otherwise
        // an empty list.
        screens = when {
            applicationSettings.enableDarkThemeSelection -> {
                if (showTerms) {
                    listOf(WelcomeScreen.Terms, WelcomeScreen.DarkMode, WelcomeScreen.Location)
                } else {
                    listOf(WelcomeScreen.DarkMode)
                }
            }
            showTerms -> listOf(WelcomeScreen.Terms, WelcomeScreen.Location)
            else -> emptyList()
        }
        updateScreens.postValue(Event(screens))
    }

    fun onLoadTheme() {
        updateThemeText.postValue(Event(applicationSettings.darkTheme))
    }

    fun onShowTerms(termsUrl: String) {
        EcgTracker.trackScreenView("LegalTC")
        termsUrl postEvent showTermsInWebView
    }

    fun onWelcomeNext(currentScreen: WelcomeScreen) {
        when (currentScreen) {
            WelcomeScreen.Location -> {
                // Without location permission, the pager does not advance; the flow resumes
                // through locationPermissionResult.
                if (!PermissionHelper.hasLocationPermission(context)) {
                    askForLocationPermission.value = Event(true)
                } else {
                    showNextScreen(currentScreen)
                }
            }
            else -> {
                showNextScreen(currentScreen)
            }
        }
    }

    fun toggleTheme() {
        // Cycles light → auto → dark → light; any value other than "light" or "dark", including
        // "auto", becomes "dark".
        when (applicationSettings.darkTheme) {
            "light" -> {
                applicationSettings.darkTheme = "auto"
                updateTheme.postValue(Event("auto"))
                updateThemeText.postValue(Event("auto"))
            }
            "dark" -> {
                applicationSettings.darkTheme = "light"
                updateTheme.postValue(Event("light"))
                updateThemeText.postValue(Event("light"))
            }
            else -> {
                applicationSettings.darkTheme = "dark"
                updateTheme.postValue(Event("dark"))
                updateThemeText.postValue(Event("dark"))
            }
        }
    }
}
