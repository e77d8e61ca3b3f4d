package dk.lorraria.android.ui.model

import io.swagger.client.model.Link
import io.swagger.client.model.Subscription

/**
 * Null when links are null, empty or none match; the first match wins.
 */
fun Subscription.subscriptionAction(): Link? {
    return links?.takeIf { it.isNotEmpty() }?.firstOrNull {
        it.gaAction == "TryDbaPlus" || it.gaAction == "CancelDbaPlusTouched"
    }
}

fun Subscription.landingPageAction(): Link? {
    return links?.takeIf { it.isNotEmpty() }?.firstOrNull {
        it.gaAction == "LandingDbaPlus"
    }
}
