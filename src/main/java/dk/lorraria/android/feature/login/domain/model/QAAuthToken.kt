/*
 * Holds a possibly null access token, which counts as valid only when it is non-null and
 * non-empty.
 */
package dk.lorraria.android.feature.login.domain.model

data class QAAuthToken(val accessToken: String?) {
    fun isValid():Boolean = !accessToken.isNullOrEmpty()
}
