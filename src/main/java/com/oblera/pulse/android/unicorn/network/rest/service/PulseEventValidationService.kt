/*
 * Validates one event by posting its JSON text through the Retrofit service and handing the reply
 * to the injected converter, which builds the PulseEventValidation. The call runs inside
 * RestService.provide and serves as the PulseEventValidationProvider use case.
 */
package com.oblera.pulse.android.unicorn.network.rest.service

import com.oblera.pulse.android.unicorn.domain.model.PulseEventValidation
import com.oblera.pulse.android.unicorn.domain.usecase.PulseEventValidationProvider
import com.oblera.pulse.android.unicorn.network.model.converter.ResponseConverter
import com.oblera.pulse.android.unicorn.network.model.response.PulseEventValidationResponse
import com.oblera.pulse.android.unicorn.network.rest.retrofit.PulseEventValidationRetrofitService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PulseEventValidationService(
    private val pulseEventValidationRetrofitService: PulseEventValidationRetrofitService,
    private val pulseEventValidationResponseConverter: ResponseConverter<PulseEventValidationResponse, PulseEventValidation>
) :
    RestService(), PulseEventValidationProvider {

    /**
     * The string is sent unchanged with a UTF-8 JSON media type. Errors from the call or the
     * converter reach the caller, since provide adds no handling.
     */
    override suspend fun validate(eventJson: String): PulseEventValidation = provide {
        pulseEventValidationResponseConverter.convert(
            pulseEventValidationRetrofitService.validateEvent(
                eventJson.toRequestBody("application/json; charset=utf-8".toMediaType())
            )
        )
    }
}
