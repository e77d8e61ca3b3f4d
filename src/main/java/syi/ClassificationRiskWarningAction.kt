/*
 * Unpacks a Boolean-and-String pair into the fragment's classification risk warning call, passing
 * first then second in that order.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class ClassificationRiskWarningAction(private val fragment: SyiHubFragment) : (Pair<Boolean, String>) -> Unit {
    override fun invoke(pair: Pair<Boolean, String>) = fragment.showClassificationRiskWarning(pair.first, pair.second)
}
