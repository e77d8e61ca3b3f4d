package dk.lorraria.android.feature.followees.presentation

import androidx.recyclerview.widget.DiffUtil
import dk.lorraria.android.api.model.followees.SocialFollowee

/**
 * Followees are the same item when their seller ids match, and unchanged when all their fields are
 * equal.
 */
class FolloweeDiffUtilCallBack : DiffUtil.ItemCallback<SocialFollowee>() {

    override fun areItemsTheSame(oldItem: SocialFollowee, newItem: SocialFollowee) = oldItem.sellerId() == newItem.sellerId()

    override fun areContentsTheSame(oldItem: SocialFollowee, newItem: SocialFollowee) = oldItem == newItem
}
