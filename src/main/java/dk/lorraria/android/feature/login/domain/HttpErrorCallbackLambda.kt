/*
 * Adapts a no-argument callback into a handler that takes an HttpError and ignores it.
 */
package dk.lorraria.android.feature.login.domain

import com.oblera.account.webflows.api.HttpError

class HttpErrorCallbackLambda(private val callback: () -> Unit) : Function1<HttpError, Unit> {
    override fun invoke(error: HttpError) {
        callback()
    }
}
