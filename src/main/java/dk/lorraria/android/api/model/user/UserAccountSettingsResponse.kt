package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represents the basic user settings for the subscription and the verification.
 *
 * @property subscription Subscription related information.
 * @property verification Verification related information.
 */
data class UserAccountSettingsResponse(
    @SerializedName("subscription") val subscription: UserSubscription? = null,
    @SerializedName("verification") val verification: UserVerification? = null
) : Serializable
