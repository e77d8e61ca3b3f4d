/*
 * Retrofit API that posts one event as the request body to the relative "validate" endpoint and
 * returns the parsed validation response.
 */
package com.oblera.pulse.android.unicorn.network.rest.retrofit

import com.oblera.pulse.android.unicorn.network.model.response.PulseEventValidationResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PulseEventValidationRetrofitService {
    @POST("validate")
    suspend fun validateEvent(@Body event: RequestBody): PulseEventValidationResponse
}
