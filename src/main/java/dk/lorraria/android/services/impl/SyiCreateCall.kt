/*
 * Posts a create request through the service's backendApi wrapper and returns the resulting
 * SyiConfirmationDto. A failure that is a RetrofitHttpException with error code 500 has its error
 * body parsed as JSON. If that JSON holds syi.validationErrors, the first entry's message is
 * thrown as a ValidationException. Every other caught failure is rethrown unchanged, including a
 * 500 whose body cannot be parsed or lacks that path.
 */
package dk.lorraria.android.services.impl

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import dk.lorraria.android.api.exception.RetrofitHttpException
import dk.lorraria.android.exceptions.ValidationException
import io.swagger.client.model.SyiConfirmationDto
import io.swagger.client.model.SyiCreateRequest
import retrofit2.HttpException

internal class SyiCreateCall(
    private val service: DefaultSyiService,
    private val externalId: String,
    private val request: SyiCreateRequest
) {
    suspend operator fun invoke(): SyiConfirmationDto =
        try {
            service.backendApi.request { postSyiCreateRequest(externalId, request) }
        } catch (e: Exception) {
            if ((e as? RetrofitHttpException)?.errorCode == 500) {
                // Parse the first validation message out of the error body; on any failure rethrow the original error
                val message = try {
                    // Takes retrofit's response error body when the exception is an HttpException
                    // with one, and otherwise the exception's own errorBody field. Malformed JSON
                    // in either branch becomes null instead of an error.
                    val body = if (e is HttpException && e.response() != null && e.response()?.errorBody() != null) {
                        val jsonBody = e.response()?.errorBody()!!
                        val tryMap = try {
                            Gson().fromJson<LinkedTreeMap<*, *>>(
                                jsonBody.string(),
                                object :
                                    TypeToken<LinkedTreeMap<*, *>>() {}.type
                            )
                        } catch (e: Exception) {
                            null
                        }
                        tryMap
                    } else if (e is RetrofitHttpException && e.errorBody != null) {
                        val jsonBody = e.errorBody
                        val tryMap = try {
                            Gson().fromJson<LinkedTreeMap<*, *>>(
                                jsonBody!!.string(),
                                object :
                                    TypeToken<LinkedTreeMap<*, *>>() {}.type
                            )
                        } catch (e: Exception) {
                            null
                        }
                        tryMap
                    } else {
                        null
                    }
                    // A null body, a missing key, a value of another type or an empty
                    // validationErrors list makes one of these casts or the get(0) throw. The
                    // catch below then rethrows the original error.
                    val syi = body?.get("syi") as LinkedTreeMap<*, *>
                    val validationErrors = syi.get("validationErrors") as ArrayList<*>
                    val first = validationErrors.get(0) as LinkedTreeMap<*, *>
                    first.get("message").toString()
                } catch (ignore: Exception) {
                    throw e
                }
                // Thrown outside the parsing try, so it reaches the caller rather than being
                // swallowed.
                throw ValidationException(message)
            } else {
                throw e
            }
        }
}
