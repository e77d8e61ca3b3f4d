/*
 * Registers a nullable user id or token; unregister takes no arguments.
 */
package dk.lorraria.android.services

interface NotificationLifecycleService {

    fun registerUser(userId: String?)

    fun registerToken(token: String?)

    fun unregister()
}
