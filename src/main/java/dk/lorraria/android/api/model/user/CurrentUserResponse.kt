/*
 * Models the JSON body that describes the current user. Gson's SerializedName maps each wire key
 * to a Kotlin property, so property names may differ from keys. Only userId has no default value.
 */
package dk.lorraria.android.api.model.user

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.profile.EidValidation
import dk.lorraria.android.api.model.tracking.TrackingData
import io.swagger.client.model.Address
import io.swagger.client.model.Advertising
import java.io.Serializable

/**
 * Keys are matched exactly as written, and they mix styles: "user-id" maps to userId while
 * "phoneNumber" stays camelCase. A property can be renamed freely, but changing a key string
 * breaks parsing. Because the class implements Serializable, every non-null nested value, such as
 * Address or TrackingData, must itself be serializable, or writing the object fails.
 */
data class CurrentUserResponse(
        @SerializedName("user-id")
        val userId: Int,

        @SerializedName("profile-image-url")
        val profileImageUrl: String? = null,

        @SerializedName("first-name")
        val firstName: String? = null,

        @SerializedName("last-name")
        val lastName: String? = null,

        @SerializedName("email")
        val email: String? = null,

        @SerializedName("address")
        val address: Address? = null,

        @SerializedName("phoneNumber")
        val phoneNumber: String? = null,

        @SerializedName("yearOfBirth")
        val yearOfBirth: Int? = null,

        @SerializedName("gender")
        val gender: String? = null,

        @SerializedName("eidValidation")
        val eidValidation: EidValidation = EidValidation.None,

        @SerializedName("roles")
        val roles: List<String> = emptyList(),

        @SerializedName("allowQuestionsAndAnswersPosting")
        val allowQuestionsAndAnswersPosting: Boolean? = null,

        @SerializedName("canPostToQuestionAndAnswers")
        val canPostToQuestionAndAnswers: Boolean? = null,

        @SerializedName("isMissingInfoToPostInQuestionsAndAnswers")
        val isMissingInfoToPostInQuestionsAndAnswers: Boolean? = null,

        @SerializedName("advertising")
        val advertising: Advertising? = null,

        @SerializedName("tracking")
        val tracking: TrackingData? = null
) : Serializable
