/*
 * Callback with one method for success and one taking any error value.
 */
package dk.lorraria.android.util

interface SuccessCallback {
    fun onSuccess()
    fun onError(error: Any?)
}
