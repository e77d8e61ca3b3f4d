/*
 * Wraps an optional ad block, and the null default lets a banner exist without one.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FinancingBannerDto(
        @SerializedName("dfp")
        val dfp: DfpListingAdvertisingDto? = null
) : Serializable
