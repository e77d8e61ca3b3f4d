/*
 * String callback that passes its text to the fragment's bundle repost header setter.
 */
package syi

import dk.lorraria.android.ui.syi.SyiHubFragment

class RepostHeaderTextSetter(private val fragment: SyiHubFragment) : (String) -> Unit {
    override fun invoke(text: String) = fragment.setBundleRepostHeaderText(text)
}
