/*
 * Immutable domain view of a user profile, built by the response mapper. Only userId is required,
 * and every other field defaults to null, false or EidValidation.None.
 */
package dk.lorraria.android.feature.user.domain.model

import dk.lorraria.android.api.model.profile.EidValidation

/**
 * As a data class, its equals, hashCode and copy cover all sixteen constructor fields, so two
 * profiles are equal only when every field matches.
 */
data class UserProfile(val userId: Int,
                       val profileImageUrl: String? = null,
                       val displayName: String? = null,
                       val firstName: String? = null,
                       val lastName: String? = null,
                       val email: String? = null,
                       val address1: String? = null,
                       val address2: String? = null,
                       val zipCity: String? = null,
                       val phoneNumber: String? = null,
                       val yearOfBirth: Int? = null,
                       val gender: UserGender? = null,
                       val memberSince: String? = null,
                       val eidValidation: EidValidation = EidValidation.None,
                       val isEmailValidated: Boolean = false,
                       val isDbaPlusUser: Boolean = false)
