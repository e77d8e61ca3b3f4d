/*
 * Pairs a validation rule with the complaint types that can be chosen and the one currently
 * selected, if any.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * availableComplaintTypes defaults to an empty list and selectedComplaintType to null, so a new
 * instance has no choice made.
 */
data class ListingComplaintTypeList(

        @SerializedName("validationRule")
        val validationRule: ValidationDto,

        @SerializedName("availableComplaintTypes")
        val availableComplaintTypes: List<ListingComplaintTypeDto> = arrayListOf(),

        @SerializedName("selectedComplaintType")
        val selectedComplaintType: ListingComplaintTypeDto? = null

) : Serializable
