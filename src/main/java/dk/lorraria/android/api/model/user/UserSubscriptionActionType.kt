/*
 * Gson matches JSON values to these constants by exact name, case included.
 */
package dk.lorraria.android.api.model.user

enum class UserSubscriptionActionType {
    Signup,
    Edit
}
