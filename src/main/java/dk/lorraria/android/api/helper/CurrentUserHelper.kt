/*
 * Extension helpers derive flags, a display name and an age from a CurrentUserResponse, returning
 * false, an empty string or null instead of throwing when fields are missing.
 */
package dk.lorraria.android.api.helper

import dk.lorraria.android.api.model.user.CurrentUserResponse
import java.util.Calendar

fun CurrentUserResponse.isNemIdValidated(): Boolean {
    return this.advertising?.dfp?.targetings?.getString("user_nemid_validated")
        ?.equals("yes", true) ?: false
}

fun CurrentUserResponse.isDbaPlus(): Boolean {
    roles.forEach {
        if (it == "dba+") {
            return true
        }
    }
    return false
}

fun CurrentUserResponse.getFullName(): String {
    // Only a present first name adds a trailing space, so "Ana" with no last name gives "Ana ",
    // and both missing give "".
    return (if (firstName != null) "$firstName " else "") +
        if (lastName != null) lastName else ""
}

fun CurrentUserResponse.getAge(): Int? {
    return yearOfBirth?.let {
        // Uses only the calendar year and ignores month and day.
        Calendar.getInstance().get(Calendar.YEAR) - it.toInt()
    }
}

fun CurrentUserResponse.isFemale(): Boolean {
    return isGender(this, "female")
}

fun CurrentUserResponse.isMale(): Boolean {
    return isGender(this, "male")
}

private fun isGender(user: CurrentUserResponse?, gender: String): Boolean {
    return user?.gender?.let {
        it.equals(
            gender,
            ignoreCase = true
        )
    } ?: false
}
