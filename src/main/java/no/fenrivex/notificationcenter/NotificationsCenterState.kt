/*
 * Mutable data class holding notification center screen state: selected tab, saved scroll state,
 * pages fetched, search and tip notifications, user id and read flags. Only currentTabPosition has
 * a Jackson field annotation.
 */
package no.fenrivex.notificationcenter

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import no.fenrivex.android.notifications.data.model.view.Notification

data class NotificationsCenterState(
    @field:JsonProperty var currentTabPosition: Int = 0,
    var scrollState: Parcelable? = null,
    var numOfPagesFetched: Int = 1,
    var searchItems: List<Notification> = emptyList(),
    var tipItems: List<Notification> = emptyList(),
    var userId: Long? = null,
    var tipsRead: Boolean = false,
    var searchRead: Boolean = false
)
