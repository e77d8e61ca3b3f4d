/*
 * Returns the same four consent keys as the request, each wrapped in ObjectWithValidationBoolean.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All four fields are required and read-only, unlike the nullable vars of ConsentRequest.
 */
data class ConsentResponse (
    @SerializedName("serviceEmail")
    val serviceEmail: ObjectWithValidationBoolean,
    @SerializedName("newsletterEmail")
    val newsletterEmail: ObjectWithValidationBoolean,
    @SerializedName("newsletterPush")
    val newsletterPush: ObjectWithValidationBoolean,
    @SerializedName("thirdPartyEmail")
    val thirdPartyEmail: ObjectWithValidationBoolean
) : Serializable {

}
