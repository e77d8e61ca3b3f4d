package app.browser

import androidx.fragment.app.Fragment
import dk.lorraria.android.extensions.showErrorDialog

/**
 * When a link cannot be opened in the browser, the screen shows the error.
 */
class ExternalBrowserCallback(private val fragment: Fragment) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        fragment.activity?.showErrorDialog(exception)
    }
}
