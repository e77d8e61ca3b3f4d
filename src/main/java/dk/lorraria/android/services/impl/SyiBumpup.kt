/*
 * Requests an upsell for an id and email. An HTTP error whose JSON body has a userMessage becomes
 * a SyiBumpUpException, and any other failure is rethrown unchanged.
 */
package dk.lorraria.android.services.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.lorraria.android.api.exception.RetrofitHttpException
import dk.lorraria.android.api.model.syi.SyiUpsellRequest
import dk.lorraria.android.api.model.syi.SyiUpsellResponse
import dk.lorraria.android.exceptions.SyiBumpUpException
import retrofit2.HttpException
import vd.ErrorResponse

@Throws(Exception::class)
suspend fun DefaultSyiService.getSyiBumpup(syiId: String, email: String): SyiUpsellResponse {
    return try {
        // A non-numeric syiId throws NumberFormatException here, and the catch rethrows it
        // unchanged because it is not an HTTP error.
        val request = SyiUpsellRequest(syiId.toInt())
        backendApi.request {
            postSyiUpsellRequest(email, request)
        }
    } catch (e: Exception) {
        // Throws SyiBumpUpException when the body carries a user message; otherwise it returns so
        // the original exception propagates.
        checkForHttpException(e)
        throw e
    }

}

private fun checkForHttpException(e: Exception) {

    @Suppress("ObjectLiteralToLambda")
    when (e) {
        is RetrofitHttpException, is HttpException -> {
            // The two HTTP exception types expose their error body differently, so each one is
            // read in its own way.
            val errorBody = if (e is HttpException) {
                e.response()?.errorBody()
            } else {
                (e as RetrofitHttpException).errorBody
            }
            errorBody?.let {
                // An unreadable error body is treated like a missing one
                val errorResponse = try {
                    Gson().fromJson<ErrorResponse>(it.string(), object : TypeToken<ErrorResponse>() {}
                            .type)
                } catch (parseError: Exception) {
                    null
                }
                errorResponse?.userMessage?.let {
                    throw SyiBumpUpException(it)
                }
            }
        }
    }

}
