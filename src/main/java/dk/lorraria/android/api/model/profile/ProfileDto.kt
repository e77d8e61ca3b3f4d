/*
 * Describes a profile as Gson reads it from JSON. It nests AddressDto, OpeningHoursDto, UspDto and
 * ContactOptionDto values, and uses the ProfileType and EidValidation types. Properties typed with
 * ? may hold null. The JSON key usPs maps to the property usps.
 */
package dk.lorraria.android.api.model.profile

import com.google.gson.annotations.SerializedName

/**
 * The EidValidation.None default applies when Kotlin code calls this constructor without that
 * argument. Each other property must be passed or filled from its key named in SerializedName.
 */
data class ProfileDto(
    @SerializedName("ownerId")
    val ownerId: String,

    @SerializedName("type")
    val type: ProfileType,

    @SerializedName("typeText")
    val typeText: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("address")
    val address: AddressDto,

    @SerializedName("mapLink")
    val mapLink: String,

    @SerializedName("eidValidation")
    val eidValidation: EidValidation = EidValidation.None,

    @SerializedName("isFollowedByUser")
    val isFollowedByUser: Boolean?,

    @SerializedName("followersCount")
    val followersCount: Int?,

    @SerializedName("website")
    val website: String,

    @SerializedName("registrationDate")
    val registrationDate: String,

    @SerializedName("profilePicture")
    val profilePicture: String,

    @SerializedName("coverPicture")
    val coverPicture: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("listingsTitle")
    val listingsTitle: String?,

    @SerializedName("cvr")
    val cvr: String,

    @SerializedName("usPs")
    val usps: List<UspDto>,

    @SerializedName("descriptionBullets")
    val descriptionBullets: List<String>,

    @SerializedName("openingHours")
    val openingHours: OpeningHoursDto?,

    @SerializedName("soiLink")
    val soiLink: String,

    @SerializedName("contactOptions")
    val contactOptions: List<ContactOptionDto>,

    @SerializedName("termsVersion")
    val termsVersion: Int?
)
