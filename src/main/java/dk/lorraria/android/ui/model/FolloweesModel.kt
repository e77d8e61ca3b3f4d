/*
 * Lists the user's followees and unfollows a batch of them one at a time through UserService. Each
 * unfollow is wrapped in a tracking stage that begins before the call and ends in success or
 * failure. The profile id for each unfollow is taken from the followee's own links rather than
 * from a stored field.
 */
package dk.lorraria.android.ui.model

import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.lorraria.android.services.UserService
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryFollowees
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.util.SuccessCallback
import dk.dallatec.androidutil.StringUtil
import javax.inject.Inject

class FolloweesModel @Inject constructor(
    private val userService: UserService
) {
    /**
     * Reads the followees from userService on every access. Nothing is cached here.
     */
    internal val items: List<SocialFollowee?>
        get() = userService.followees

    /**
     * Consumes items from the front, so the caller's list shrinks as the work proceeds. The next
     * unfollow starts only after the previous one succeeds, and an empty list reports success at
     * once.
     */
    internal fun removeItemsFromListRecursively(
        items: MutableList<SocialFollowee>,
        result: SuccessCallback
    ) {
        if (items.isEmpty()) {
            result.onSuccess()
            return
        }

        val item = items[0]
        items.removeAt(0)
        // The id is the last part of the href of the first link whose rel equals "DELETE",
        // ignoring case.
        var profileId: String? = null
        for (link in item.links) {
            if ("DELETE".equals(link.rel, ignoreCase = true)) {
                profileId = StringUtil.getLastPartOfUrl(link.href)
                break
            }
        }
        if (profileId != null) {
            Tracker.followees.userEventStage(
                DbaTrackCategoryFollowees.Action.UnfollowUser
            ).begin()
            userService.unfollowUser(
                profileId,
                object : SuccessCallback {
                    override fun onSuccess() {
                        Tracker.followees.userEventStage(
                            DbaTrackCategoryFollowees.Action.UnfollowUser
                        ).success()
                        removeItemsFromListRecursively(items, result)
                    }

                    // Marks the tracking stage as failed and stops the chain. The items not yet
                    // processed stay in the list.
                    override fun onError(error: Any?) {
                        Tracker.followees.userEventStage(
                            DbaTrackCategoryFollowees.Action.UnfollowUser
                        ).fail()
                        result.onError(error)
                    }
                })
        } else {
            // A followee with no DELETE link stops the chain with a null error, and the remaining
            // items are left unprocessed.
            result.onError(null)
        }
    }
}
