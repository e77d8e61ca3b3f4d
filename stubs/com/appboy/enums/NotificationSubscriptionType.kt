// Stand-in for the old Braze (Appboy) API, com.appboy.*, which the served Braze 30 no longer has:
// each call is handed on to the served com.braze API.
package com.appboy.enums

enum class NotificationSubscriptionType {
    OPTED_IN,
    SUBSCRIBED,
    UNSUBSCRIBED,
}
