/*
 * Calls openUrlInBrowser with url on the fragment's activity, skipping the call while activity is
 * null.
 */
package dk.lorraria.android.feature.user.presentation

import dk.dallatec.androidutil.extensions.openUrlInBrowser

class AccountSettingsOpenUrlAction(private val fragment: AccountSettingsFragment, private val url: String): Function0<Unit> {
    override fun invoke() {
        fragment.activity?.let { activity ->
            activity.openUrlInBrowser(url)
        }
    }
}
