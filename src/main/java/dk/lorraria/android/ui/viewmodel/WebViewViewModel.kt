/*
 * Backs a web view screen. loadUrl either forwards the URL as is or asks LoginProvider for an
 * authenticated one. Deep links, progress and errors reach the UI as one-shot Event LiveData.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import deeplinks.postDeepLink
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.execute
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.login.domain.LoginProvider
import javax.inject.Inject

class WebViewViewModel @Inject constructor(private val loginProvider: LoginProvider) : ViewModel() {

    val handleDeepLink = MutableLiveData<Event<String>>()
    val showProgress = MutableLiveData<Event<Boolean>>()
    val openUrl = MutableLiveData<Event<String>>()
    val errorMessage = MutableLiveData<Event<Boolean>>()

    fun handleDeepLinkInternally(url: String) {
        url.postDeepLink(handleDeepLink)
    }

    /**
     * When auth is required, the URL reaches openUrl only through the success callback via
     * postDeepLink. On failure only errorMessage fires.
     */
    fun loadUrl(url: String, requireAuth: Boolean) {
        uiJob {
            if (!requireAuth) {
                openUrl.postValue(Event(url))
            } else {
                loginProvider.getAuthenticatedUrl(url, { it.postDeepLink(openUrl) }, { errorMessage.execute() })
            }
        }
    }

    fun pageFinished() {
        // Only false is posted here; nothing in this class posts true.
        showProgress.postValue(Event(false))
    }
}
