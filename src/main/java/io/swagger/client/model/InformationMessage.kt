/*
 * Holds a Gson-mapped message whose text is declared non-null, while the link URL and link text
 * may be null.
 */
package io.swagger.client.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class InformationMessage(
    @SerializedName("text")
     val text: String,
    @SerializedName("linkUrl")
     val linkUrl: String?,
    @SerializedName("linkText")
     val linkText: String?
)
