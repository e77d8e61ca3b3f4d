// Stand-in for the old Braze (Appboy) API, com.appboy.*, which the served Braze 30 no longer has:
// each call is handed on to the served com.braze API.
package com.appboy

import com.appboy.enums.NotificationSubscriptionType
import com.braze.BrazeUser

class AppboyUser internal constructor(private val user: BrazeUser) {

    val userId: String
        get() = user.userId

    fun setCustomUserAttribute(key: String, value: Boolean): Boolean = user.setCustomUserAttribute(key, value)

    fun setPushNotificationSubscriptionType(type: NotificationSubscriptionType): Boolean =
        user.setPushNotificationSubscriptionType(com.braze.enums.NotificationSubscriptionType.valueOf(type.name))
}
