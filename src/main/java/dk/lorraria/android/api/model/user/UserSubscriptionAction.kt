/*
 * Describes one subscription action through JSON-mapped text: a title, an optional description, a
 * button label and optional tracking text.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserSubscriptionAction(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("buttonText")
    val buttonText: String,
    @SerializedName("trackingText")
    val trackingText: String? = null
): Serializable
