/*
 * Groups the ad settings Gson reads for each ad kind, with both AdSense kinds sharing one shape.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpAdTypePropertiesDto(
    @SerializedName("display")
    var display: SrpAdvertisingDisplayDto?,
    @SerializedName("adsenseForShopping")
    var adsenseForShopping: SrpAdSensesDto?,
    @SerializedName("adsenseForSearch")
    var adsenseForSearch: SrpAdSensesDto?,
)
