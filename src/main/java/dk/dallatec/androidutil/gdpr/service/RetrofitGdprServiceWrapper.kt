/*
 * Turns GdprCallback into Retrofit callbacks so callers only ever see a body or an error. Each
 * public method wraps the caller's callback with wrapInRetrofit and passes it to the backend with
 * the request arguments unchanged. The wrapper is the only place that decides which of the
 * caller's two methods runs.
 */
package dk.dallatec.androidutil.gdpr.service

import dk.dallatec.androidutil.gdpr.model.ConsentStringRequest
import dk.dallatec.androidutil.gdpr.model.ConsentStringResponse
import dk.dallatec.androidutil.gdpr.model.ConsentVersion
import dk.dallatec.androidutil.gdpr.model.VendorListForUser
import dk.dallatec.androidutil.gdpr.model.VendorListRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitGdprServiceWrapper(val backend: GdprRetrofitBackend) : GdprServiceWrapper {

    override fun getConsentString(request: ConsentStringRequest, callback: GdprCallback<ConsentStringResponse>) {
        backend.getConsentString(request, wrapInRetrofit(callback))
    }

    override fun getDefaultConsentString(
        defaultOptOut: Boolean,
        callback: GdprCallback<ConsentStringResponse>
    ) {
        backend.getDefaultConsentString(defaultOptOut, wrapInRetrofit(callback))
    }

    override fun getVendorList(request: VendorListRequest, callback: GdprCallback<VendorListForUser>) {
        backend.getVendorList(request, wrapInRetrofit(callback))
    }

    override fun getRequiredVersion(callback: GdprCallback<ConsentVersion>) {
        backend.getRequiredVersion(wrapInRetrofit(callback))
    }

    /**
     * A new callback object is made for each call, so no state is shared between calls. A 2xx
     * response passes its body on, and that body may be null, for example with an empty 204 reply.
     * A 404 becomes onFailure with the message "HTTP 404". A null response also reaches
     * onResponse, with a null body.
     */
    private fun <T> wrapInRetrofit(callback: GdprCallback<T>): Callback<T> {
        return object: Callback<T> {
            override fun onResponse(call: Call<T>?, response: Response<T>?) {
                // Any HTTP status lands here. For a non-2xx status the body is null, so the
                // callback gets a failure instead.
                if (response != null && !response.isSuccessful) {
                    callback.onFailure(RuntimeException("HTTP " + response.code()))
                    return
                }
                callback.onResponse(response?.body())
            }

            /**
             * Network errors and body conversion errors are passed through as they are. The
             * throwable is typed as nullable and is forwarded even when it is null.
             */
            override fun onFailure(call: Call<T>?, t: Throwable?) {
                callback.onFailure(t)
            }

        }
    }
}
