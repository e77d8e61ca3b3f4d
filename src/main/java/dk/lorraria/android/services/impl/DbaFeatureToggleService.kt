/*
 * Holds feature toggles set at runtime in a map keyed by their full name, so lookups, the override
 * list and the header interceptor all share one state until reset empties it.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.model.featuretoogles.FeatureToggle
import dk.lorraria.android.services.FeatureToggleService
import okhttp3.Interceptor
import vd.LinkConfirmAction

class DbaFeatureToggleService : FeatureToggleService {
    private val toggles : HashMap<String, FeatureToggle> = HashMap()

    private val interceptor = LinkConfirmAction(this)

    /**
     * Gives null for a null key or for any key not set since the last reset.
     */
    override fun getFeatureToggle(key: String?) : FeatureToggle? {
        return toggles[key]
    }

    override fun getOverriddenToggles(): List<FeatureToggle> {
        // Copies the values, so changing the returned list leaves the map as it is.
        return ArrayList(toggles.values)
    }

    override fun reset() {
        toggles.clear()
    }

    /**
     * Changes the passed toggle itself, then stores it; setting the same full name again replaces
     * the earlier entry.
     */
    override fun setFeatureToggle(toggle: FeatureToggle, enabled: Boolean) {
        toggle.enabled = enabled
        toggles[toggle.fullName] = toggle
    }

    override val headerInterceptor: Interceptor
        get() = this.interceptor
}
