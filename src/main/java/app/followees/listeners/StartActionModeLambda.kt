/*
 * Starts the adapter's action mode on the fragment's activity, whichever item triggered it. It
 * does nothing unless the fragment is attached to an activity and has an adapter.
 */
package app.followees.listeners

import android.view.View
import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment

class StartActionModeLambda(
    private val fragment: FolloweesFragment
) : Function3<View, SocialFollowee, Int, Unit> {

    override fun invoke(view: View, followee: SocialFollowee, position: Int) {
        val activity = fragment.activity
        if (activity != null) {
            val adapter = fragment.adapter
            if (adapter != null) {
                adapter.startActionMode(activity)
            }
        }
    }
}
