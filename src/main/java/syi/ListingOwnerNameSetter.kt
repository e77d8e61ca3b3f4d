/*
 * String callback that passes its text to the fragment's listing owner name setter.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class ListingOwnerNameSetter(private val fragment: SyiHubFragment) : (String) -> Unit {
    override fun invoke(text: String) = fragment.setListingOwnerName(text)
}
