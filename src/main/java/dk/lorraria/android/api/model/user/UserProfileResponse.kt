/*
 * Gson-mapped, Serializable user profile keyed by the numeric userId, carrying name, contact,
 * address, birth year, gender, membership date, ID validation state and account flags.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.profile.EidValidation
import java.io.Serializable

data class UserProfileResponse(
        @SerializedName("userId")
        val userId: Int,

        @SerializedName("profileImageUrl")
        val profileImageUrl: String? = null,

        @SerializedName("displayName")
        val displayName: String? = null,

        @SerializedName("firstName")
        val firstName: String? = null,

        @SerializedName("lastName")
        val lastName: String? = null,

        @SerializedName("email")
        val email: String? = null,

        @SerializedName("address")
        val address: UserAddressResponse? = null,

        @SerializedName("phoneNumber")
        val phoneNumber: String? = null,

        @SerializedName("yearOfBirth")
        val yearOfBirth: Int? = null,

        @SerializedName("gender")
        val gender: UserGenderResponse = UserGenderResponse.None,

        @SerializedName("memberSince")
        val memberSince: String? = null,

        @SerializedName("eidValidation")
        val eidValidation: EidValidation = EidValidation.None,

        @SerializedName("isEmailValidated")
        val isEmailValidated: Boolean = false,

        @SerializedName("isDbaPlus")
        val isDbaPlus: Boolean = false
) : Serializable
