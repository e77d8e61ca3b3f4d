/*
 * Holds four consent flags that Gson maps to and from JSON fields of the same names.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName

/**
 * Every flag is false unless the constructor call sets it.
 */
data class ConsentData(
    @SerializedName("serviceEmail") val serviceEmail: Boolean = false,
    @SerializedName("newsletterEmail") val newsletterEmail: Boolean = false,
    @SerializedName("newsletterPush") val newsletterPush: Boolean = false,
    @SerializedName("thirdPartyEmail") val thirdPartyEmail: Boolean = false,
)
