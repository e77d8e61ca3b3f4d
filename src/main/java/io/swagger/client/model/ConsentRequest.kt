package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All flags are nullable. Gson's default settings leave null fields out, so only set consents are
 * sent.
 */
data class ConsentRequest (
    @SerializedName("serviceEmail")
    val serviceEmail: Boolean? = null,
    @SerializedName("newsletterEmail")
    val newsletterEmail: Boolean? = null,
    @SerializedName("newsletterPush")
    val newsletterPush: Boolean? = null,
    @SerializedName("thirdPartyEmail")
    val thirdPartyEmail: Boolean? = null
) : Serializable {

}
