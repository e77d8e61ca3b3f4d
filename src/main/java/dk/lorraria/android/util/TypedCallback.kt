/*
 * A callback that reports either a typed result or an error of any type.
 */
package dk.lorraria.android.util

interface TypedCallback<T> {
    fun onSuccess(result: T)
    fun onError(error: Any?)
}
