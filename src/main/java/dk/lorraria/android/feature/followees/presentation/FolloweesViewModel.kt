/*
 * Exposes a paged followee list loaded through FolloweesService, plus LiveData events for errors,
 * navigation and deep links. The Pager's factory records each new FolloweesDataSource so that
 * refresh() can invalidate it, which makes the Pager build a fresh source and reload. Unfollowing
 * starts at onDelete, which unfollows the items one by one in a UI job and then refreshes.
 */
package dk.lorraria.android.feature.followees.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import listeners.postDeepLink
import listeners.report
import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.followees.domain.repository.FolloweesService
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryFollowees
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.model.navigation.SoiNavigationEvent
import dk.dallatec.androidutil.StringUtil
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@Suppress("TooManyFunctions")
class FolloweesViewModel @Inject constructor(
  private val followeesService: FolloweesService
) : ViewModel() {

  val errorMessage: MutableLiveData<Event<Any>> by lazy { MutableLiveData<Event<Any>>() }
  val navigateToSellersOtherItems = MutableLiveData<Event<SoiNavigationEvent>>()
  val handleDeepLink = MutableLiveData<Event<String>>()

  /**
   * Latest source created by the Pager; it stays null until the first load, so refresh() does
   * nothing before then.
   */
  private var dataSource: FolloweesDataSource? = null

  val flow: Flow<PagingData<SocialFollowee>> = Pager(
    config = PagingConfig(pageSize = 20),
    pagingSourceFactory = {
      FolloweesDataSource(followeesService).also { dataSource = it }
    }
  ).flow
    .cachedIn(viewModelScope)

  /**
   * Unfollows the given items one at a time, issuing a separate DELETE call
   * for every single item.
   */
  suspend fun unfollowItems(items: MutableList<SocialFollowee>) {
    // Ends the recursion once the list is drained; each call removes the first element, so the
    // passed list is emptied.
    if (items.isEmpty()) {
      return
    }
    val item = items[0]
    items.removeAt(0)
    try {
      // Only a link whose rel is DELETE, in any case, is used, and the last part of its href is
      // sent to the service. An item without such a link is skipped without tracking.
      item.links.find { "DELETE".equals(it.rel, ignoreCase = true) }
        ?.let { StringUtil.getLastPartOfUrl(it.href) }
        ?.let {
          Tracker.followees.userEventStage(DbaTrackCategoryFollowees.Action.UnfollowUser).begin()
          followeesService.unfollowUser(it)
          Tracker.followees.userEventStage(DbaTrackCategoryFollowees.Action.UnfollowUser).success()
        }
      // Recursion continues only after success. A failure stops the remaining items, and because
      // it is caught here, onDelete still refreshes afterwards.
      unfollowItems(items)
    } catch (e: Exception) {
      Tracker.followees.userEventStage(DbaTrackCategoryFollowees.Action.UnfollowUser).fail()
      e.report(errorMessage)
    }
  }

  fun onDelete(item: SocialFollowee?) {
    item?.let { onDelete(mutableListOf(it)) }
  }

  fun onShowItem(item: SocialFollowee) {
    val profileLink = item.profileLink
    if (profileLink != null) {
      postDeepLink(profileLink, handleDeepLink)
    } else {
      item.links.forEach { link ->
        if ("self".equals(link.rel, true)) {
          item.sellerId()?.let {
            Tracker.followees.userEvent(DbaTrackCategoryFollowees.Action.FollowedUserSeeProfile)
            navigateToSellersOtherItems.postValue(Event(SoiNavigationEvent(it, item.tenant())))
          }
        }
      }
    }
  }

  fun refresh() {
    dataSource?.invalidate()
  }

  class FolloweesDataSource(private val followeesService: FolloweesService) :
    PagingSource<Int, SocialFollowee>() {
    override fun getRefreshKey(state: PagingState<Int, SocialFollowee>): Int? {
      // Because load sets both keys to null, this always yields null.
      return state.anchorPosition?.let { anchorPosition ->
        state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)
          ?.nextKey?.minus(1)
      }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SocialFollowee> {
      return try {
        val response = followeesService.getFollowees()
        // Ignores params; null prev and next keys make the whole response a single page with no
        // further loads.
        LoadResult.Page(data = response.followees, null, null)
      } catch (e: Exception) {
        LoadResult.Error(e)
      }
    }
  }

  fun onDelete(items: List<SocialFollowee>) {
    uiJob {
      try {
        // Copies the list because unfollowItems removes elements as it goes.
        unfollowItems(items.toMutableList())
        refresh()
      } catch (e: Exception) {
        e.report(errorMessage)
      }
    }
  }
}
