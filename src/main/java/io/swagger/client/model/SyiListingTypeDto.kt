/*
 * Gson-mapped model of a selected listing type and the types available.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defaults: null selection, empty list.
 */
data class SyiListingTypeDto(
    @SerializedName("selectedListingType") val selectedListingType: ListingTypeDto? = null,
    @SerializedName("availableListingTypes") val availableListingTypes: List<ListingTypeDto> = arrayListOf()
) : Serializable
