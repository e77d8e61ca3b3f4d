/*
 * Maps an adapter index to its followee and returns null when the fragment has no adapter.
 * DeleteMenuLambda uses it to resolve the selected positions.
 */
package app.followees.listeners

import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.lorraria.android.feature.followees.presentation.FolloweesFragment

class GetListItemLambda(
    private val fragment: FolloweesFragment
) : Function1<Int, SocialFollowee?> {

    override fun invoke(index: Int): SocialFollowee? {
        return fragment.adapter?.getListItem(index)
    }
}
