/*
 * Wraps the nullable list of ids for one prebid entry of a display ad slot.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpAdSlotDisplayPrebidDto(
    @SerializedName("id")
    var id: List<String>?
)
