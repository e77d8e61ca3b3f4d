/*
 * Holds advertising data read or written by Gson as JSON: a list of ad position items and the
 * properties of their ad type.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpAdvertisingDto(@SerializedName("positionItems") var positionItems: List<SrpAdPositionItemDto>,
                             @SerializedName("adTypeProperties") var adTypeProperties: SrpAdTypePropertiesDto)
