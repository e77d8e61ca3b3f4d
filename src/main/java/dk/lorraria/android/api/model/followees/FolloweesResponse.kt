/*
 * Gson model wrapping the list of followees returned under the followees key.
 */
package dk.lorraria.android.api.model.followees

import com.google.gson.annotations.SerializedName

data class FolloweesResponse(
    @SerializedName("followees") val followees: List<SocialFollowee>
)
