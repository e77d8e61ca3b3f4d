/*
 * Carries the four consent choices sent in a request, serialized by Gson under identical key
 * names.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields are nullable vars, so a request may set some choices and leave others null.
 */
data class ConsentRequest (
    @SerializedName("serviceEmail")
    var serviceEmail: Boolean? = null,
    @SerializedName("newsletterEmail")
    var newsletterEmail: Boolean? = null,
    @SerializedName("newsletterPush")
    var newsletterPush: Boolean? = null,
    @SerializedName("thirdPartyEmail")
    var thirdPartyEmail: Boolean? = null
) : Serializable {

}
