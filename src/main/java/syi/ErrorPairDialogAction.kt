/*
 * Unpacks an Any-and-Int pair into the fragment's two-argument error dialog call, first then
 * second.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class ErrorPairDialogAction(private val fragment: SyiHubFragment) : (Pair<Any,Int>) -> Unit {
    override fun invoke(pair:Pair<Any,Int>) = fragment.showErrorDialog(pair.first,pair.second)
}
