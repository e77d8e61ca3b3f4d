/*
 * Passes discount text received as a callback to the hub fragment's setDiscountText.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class SyiHubDiscountTextSetter(
        private val fragment: SyiHubFragment
) :  (String) -> Unit {
    override fun invoke(text: String) {
        fragment.setDiscountText(text)
    }
}
