/*
 * Opens a URL in an external browser app through the fragment's host activity, passing a handler
 * that discards any error.
 */
package app.srp.callbacks

import dk.lorraria.android.srp.SearchResultPageFragment
import dk.dallatec.androidutil.extensions.openExternalBrowserApp

class ExternalBrowserOpener(
    private val fragment: SearchResultPageFragment,
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        // When the fragment has no activity, nothing is opened and no error is reported.
        fragment.activity?.openExternalBrowserApp(url, IgnoreErrorHandler.ignoringHandler)
    }
}
