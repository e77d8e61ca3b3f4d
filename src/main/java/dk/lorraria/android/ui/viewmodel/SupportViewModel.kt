/*
 * Exposes one action that posts a fixed support address to openUrlInBrowser through
 * PathEventLines, for the UI to open in a browser.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.path.vector.PathEventLines
import dk.lorraria.android.architecture.Event
import javax.inject.Inject

class SupportViewModel @Inject constructor() : ViewModel() {

    val openUrlInBrowser = MutableLiveData<Event<String>>()

    fun openSupportWebsite() {
        PathEventLines.postEvent("https://support.marketplace.example", openUrlInBrowser)
    }
}
