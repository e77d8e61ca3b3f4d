/*
 * Access and refresh token pair, valid only when both are non-empty.
 */
package dk.lorraria.android.util

data class AuthToken(
    val accessToken: String?,
    val refreshToken: String?
) {
    fun isValid(): Boolean = (accessToken?.isNotEmpty() == true) && (refreshToken?.isNotEmpty() == true)
}
