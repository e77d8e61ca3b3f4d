/*
 * Gender values a user profile can carry, with None as the profile model's default.
 */
package dk.lorraria.android.api.model.user

enum class UserGenderResponse {
    None, Male, Female
}
