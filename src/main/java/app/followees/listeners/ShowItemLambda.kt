/*
 * Item-click handler that opens a followee through the view model. Only the followee is used; the
 * view and position arguments are not.
 */
package app.followees.listeners

import android.view.View
import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment

class ShowItemLambda(
    private val fragment: FolloweesFragment
) : Function3<View, SocialFollowee, Int, Unit> {

    override fun invoke(view: View, followee: SocialFollowee, position: Int) {
        fragment.viewModel.onShowItem(followee)
    }
}
