/*
 * Carries a confirmation payload for one syiId, with Gson reading and writing each property under
 * its SerializedName key.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only syiId has no default, so constructor callers who omit items get an empty list.
 */
data class SyiConfirmationDto (
    @SerializedName("syiId")
    val syiId: kotlin.String,
    @SerializedName("state")
    val state: SyiStateDto? = null,
    @SerializedName("items")
    val items: kotlin.collections.List<SyiPaymentItemDto> = arrayListOf(),
    @SerializedName("runningSubscription")
    val runningSubscription: SyiRunningSubscription? = null,
    @SerializedName("currentPaymentId")
    val currentPaymentId: kotlin.String? = null
) : Serializable
