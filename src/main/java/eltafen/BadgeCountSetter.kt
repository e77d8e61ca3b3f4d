/*
 * Forwards each count it receives to the activity's badge count setter.
 */
package eltafen

import dk.lorraria.android.ui.activity.MainActivity

class BadgeCountSetter(private val activity: MainActivity) : (Int) -> Unit {

    override fun invoke(count: Int) {
        activity.setBadgeCount(count)
    }

}
