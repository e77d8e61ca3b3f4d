package dk.lorraria.android.feature.login.domain.model

/**
 * Declaration order fixes the ordinals: None is 0 and Oblera is 1.
 */
enum class LoginProviderType {
    None,
    Oblera,
}
