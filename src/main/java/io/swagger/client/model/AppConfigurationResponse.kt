/*
 * Carries an application id and its configuration as a nested ApiDictionary; both are null when
 * absent.
 */
package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppConfigurationResponse(
    @SerializedName(value = "applicationId")
    val applicationId: String? = null,
    @SerializedName(value = "configuration")
    val configuration: ApiDictionary? = null,
) : Serializable
