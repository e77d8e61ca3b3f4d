/*
 * Maps subscription JSON through Gson onto two page URLs, a banner and two optional actions. Every
 * nested type is also Serializable, so the whole object can be serialized together.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserSubscription(
    @SerializedName("landingPageUrl")
    val landingPageUrl: String,
    @SerializedName("signupPageUrl")
    val signupPageUrl: String,
    @SerializedName("banner")
    val banner: UserSubscriptionBanner,
    @SerializedName("editDescriptionAction")
    val editDescriptionAction: UserSubscriptionAction? = null,
    @SerializedName("cancelSubscriptionAction")
    val cancelSubscriptionAction: UserSubscriptionAction? = null,
): Serializable
