/*
 * Domain holder for a user's advertising and tracking data, both optional.
 */
package dk.lorraria.android.feature.user.domain.model

import dk.lorraria.android.api.model.tracking.TrackingData
import io.swagger.client.model.Advertising

data class UserAdvertising(val advertising: Advertising? = null,
                           val tracking: TrackingData? = null)
