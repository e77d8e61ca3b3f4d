/*
 * Adapts a String callback to take a URL and pass it the URL's toString() text.
 */
package dk.lorraria.android.feature.login.domain

import java.net.URL

class UrlToStringLambda(private val callback: (String) -> Unit) : Function1<URL, Unit> {
    override fun invoke(url: URL) {
        callback(url.toString())
    }
}
