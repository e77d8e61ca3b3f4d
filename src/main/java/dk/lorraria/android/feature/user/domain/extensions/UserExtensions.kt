/*
 * Maps user API responses into domain models and derives values from them. The profile mapper
 * calls the address formatter and the nullable gender mapper. The age is later computed from the
 * mapped profile's birth year.
 */
package dk.lorraria.android.feature.user.domain.extensions

import dk.lorraria.android.api.model.user.UserAddressResponse
import dk.lorraria.android.api.model.user.UserAdvertisingResponse
import dk.lorraria.android.api.model.user.UserGenderResponse
import dk.lorraria.android.api.model.user.UserProfileResponse
import dk.lorraria.android.feature.user.domain.model.UserAdvertising
import dk.lorraria.android.feature.user.domain.model.UserGender
import dk.lorraria.android.feature.user.domain.model.UserProfile
import java.util.Calendar

val UserProfile.age: Int?
    get() {
        // With no birth year there is no age, rather than a guess.
        val year = this.yearOfBirth ?: return null
        // Only years are compared, so a birth year 30 below the current year gives 30 even before
        // the birthday.
        return Calendar.getInstance().get(Calendar.YEAR) - year
    }

// "<zip> <city>", leaving out the separator when there is no zip code
fun UserAddressResponse.getZipCity(): String =
    ((zipCode?.toString() ?: "") + (if ((zipCode?.toString()?.length ?: 0) > 0) " " else "")) + (this.city ?: "")

fun UserAdvertisingResponse.mapToDomainModel(): UserAdvertising =
    UserAdvertising(
        this.advertising,
        this.tracking
    )

fun UserProfileResponse.mapToDomainModel(): UserProfile =
    UserProfile(
        userId,
        profileImageUrl,
        displayName,
        firstName,
        lastName,
        email,
        address?.address,
        address?.getZipCity(),
        phoneNumber = phoneNumber,
        yearOfBirth = yearOfBirth,
        gender = gender.mapToDomainModel(),
        memberSince = memberSince,
        eidValidation = eidValidation,
        isEmailValidated = isEmailValidated,
        isDbaPlusUser = isDbaPlus
    )

/**
 * The receiver is nullable, so a missing gender maps to None like any unmatched value, and the
 * result is never null.
 */
fun UserGenderResponse?.mapToDomainModel(): UserGender =
    when (this) {
        UserGenderResponse.Male -> UserGender.Male
        UserGenderResponse.Female -> UserGender.Female
        else -> UserGender.None
    }
