/*
 * User gender in the domain, where None covers absent values.
 */
package dk.lorraria.android.feature.user.domain.model

enum class UserGender {
    None,
    Male,
    Female
}
