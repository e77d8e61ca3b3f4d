/*
 * Looks up toggles by a nullable key, lists the overridden ones, sets a toggle's enabled state and
 * resets, and also supplies a header interceptor.
 */
package dk.lorraria.android.services

import dk.lorraria.android.api.model.featuretoogles.FeatureToggle

interface FeatureToggleService : HeaderInterceptor {

    fun getFeatureToggle(key: String?): FeatureToggle?

    fun getOverriddenToggles(): List<FeatureToggle>

    fun setFeatureToggle(toggle: FeatureToggle, enabled: Boolean)

    fun reset()
}
