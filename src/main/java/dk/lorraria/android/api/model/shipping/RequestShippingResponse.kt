package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName

/**
 * Wraps an optional receiver, which is null when the reply carries none.
 */
data class RequestShippingResponse(
    @SerializedName("receiver") var receiver: RequestShippingPerson? = null,
)
