/*
 * Callback for a view that reports when the user switches an email subscription type on or off.
 */
package dk.lorraria.android.feature.user.presentation

import dk.lorraria.android.api.model.user.SubscriptionType

interface CanUpdateEmailSubscription {
    fun onSubscriptionChanged(type: SubscriptionType, newValue: Boolean)

    companion object {
        // Returns an implementation that ignores every change, for places that need a callback but
        // no action.
        fun previewMock(): CanUpdateEmailSubscription = object : CanUpdateEmailSubscription {
            override fun onSubscriptionChanged(type: SubscriptionType, newValue: Boolean) {}
        }
    }
}
