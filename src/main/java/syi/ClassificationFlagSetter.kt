/*
 * Boolean callback that passes its value straight to the fragment's classification-set flag
 * setter.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class ClassificationFlagSetter(private val fragment: SyiHubFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = fragment.setIsClassificationSet(value)
}
