/*
 * Declares the suspend calls that load followees and follow or unfollow a user by id, plus a
 * non-suspending nullable follow-state getter and setter.
 */
package dk.lorraria.android.feature.followees.domain.repository

import dk.lorraria.android.api.model.followees.FolloweesResponse

interface FolloweesService {
    suspend fun getFollowees(): FolloweesResponse
    suspend fun followUser(userId: String): Boolean
    suspend fun unfollowUser(userId: String): Boolean
    fun isUserFollowed(userId: String?): Boolean?
    fun setIsUserFollowed(userId: String?, userFollowed: Boolean?)

}
