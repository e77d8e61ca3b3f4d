/*
 * Runs backend follow, unfollow and followee requests on the IO dispatcher and keeps an in-memory
 * cache of follow state per user id. Follow and unfollow write the cache only after their request
 * returns, and callers read it through isUserFollowed or seed it with setIsUserFollowed;
 * getFollowees leaves the cache untouched.
 */
package dk.lorraria.android.feature.followees.data

import dk.lorraria.android.api.BackendApi
import dk.lorraria.android.api.model.followees.FolloweesResponse
import dk.lorraria.android.feature.followees.domain.repository.FolloweesService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolloweesServiceImpl(
    private val backendApi: BackendApi,
) : FolloweesService {
    // Last known follow state per user id, updated on follow/unfollow and via setIsUserFollowed.
    private val followStateMap = mutableMapOf<String, Boolean>()

    override suspend fun followUser(userId: String) = withContext(Dispatchers.IO) {
        // If postRequest throws, the also block never runs, so the cache keeps its prior value for
        // this user.
        backendApi.postRequest { putFollowUserRequest(userId) }.also { followStateMap[userId] = true }
    }

    override suspend fun getFollowees(): FolloweesResponse = withContext(Dispatchers.IO) {
        backendApi.request { getFollowees() }
    }

    /**
     * Returns null both for a null id and for a user never recorded.
     */
    override fun isUserFollowed(userId: String?): Boolean? = userId?.let { followStateMap[it] }

    override fun setIsUserFollowed(userId: String?, userFollowed: Boolean?) {
        if (userId == null || userFollowed == null) return

        followStateMap[userId] = userFollowed
    }

    override suspend fun unfollowUser(userId: String) = withContext(Dispatchers.IO) {
        backendApi.postRequest { deleteFollowUserRequest(userId) }.also { followStateMap[userId] = false }
    }
}
