/*
 * Carries phone numbers as a list of strings under "data".
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName

data class PhoneNumberDto(
        @SerializedName("data") val data: List<String>
)
