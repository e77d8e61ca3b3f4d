/*
 * Data event carrying the current user profile, which may be null.
 */
package dk.lorraria.android.eventbus.events

import dk.lorraria.android.feature.user.domain.model.UserProfile

data class UserProfileUpdatedEvent(val currentUser: UserProfile?)
