/*
 * Exposes the followees list as paged LiveData and handles deleting followees and opening a
 * followee's profile. DataSourceFactory builds a new PageKeyedDataSourceDataSource whenever the
 * paged list needs one and publishes it on sourceLiveData, so errorNetwork follows the current
 * source. LivePagedListBuilder drives loading, and its output is forwarded into mediatorLiveData
 * for the base list view model. A successful delete invalidates the current source, so the builder
 * gets a new one from the factory and reloads.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import dk.lorraria.android.api.model.followees.SocialFollowee
import dk.lorraria.android.api.model.profile.ProfileType
import dk.lorraria.android.tracking.firebase.DbaTrackCategoryFollowees
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.fragment.FolloweeListItem
import dk.lorraria.android.ui.model.FolloweesModel
import dk.lorraria.android.ui.model.navigation.SoiNavigationEvent
import dk.lorraria.android.util.SuccessCallback
import dk.dallatec.androidutil.StringUtil

import javax.inject.Inject

class FolloweesViewModel @Inject constructor(
    private val model: FolloweesModel
) : DbaListViewModel<FolloweeListItem>() {

    /**
     * Used as both the page size and the initial load hint, but loadInitial ignores the requested
     * size and returns all of model.items in one page.
     */
    private val pageSize = 10
    override val mediatorLiveData = MediatorLiveData<PagedList<FolloweeListItem>>()

    private val config: PagedList.Config = PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setInitialLoadSizeHint(pageSize)
        .setEnablePlaceholders(false)
        .build()

    /**
     * switchMap moves to each new source's errorEvent, so errors from an invalidated source stop
     * reaching observers after a refresh.
     */
    var errorNetwork: LiveData<Throwable>

    private val myLiveData: LiveData<PagedList<FolloweeListItem>>

    init {
        val factory = DataSourceFactory(model)
        errorNetwork =
            Transformations.switchMap(factory.sourceLiveData) { dataSource -> dataSource.errorEvent }

        myLiveData = LivePagedListBuilder(factory, config).build()

        mediatorLiveData.addSource(myLiveData, object : Observer<PagedList<FolloweeListItem>> {
            override fun onChanged(list: PagedList<FolloweeListItem>) {
                mediatorLiveData.value = list
            }
        })
    }

    override fun refresh() {
        // Does nothing if no list has been built yet; otherwise the invalidated source is replaced
        // through DataSourceFactory.create.
        myLiveData.value?.dataSource?.invalidate()
    }

    override fun onDelete(item: FolloweeListItem?) {
        item?.let { onDelete(mutableListOf(it)) }
    }

    /**
     * Progress is shown before the model call and hidden in both callbacks, so the dialog closes
     * on success and on error.
     */
    fun onDelete(items: List<FolloweeListItem>) {
        dialogEvents.showProgress()

        model.removeItemsFromListRecursively(
            mutableListOf(*items.map { it.dto }.toTypedArray()), object : SuccessCallback {
                override fun onSuccess() {
                    dialogEvents.hideProgress()
                    refresh()
                }

                override fun onError(error: Any?) {
                    dialogEvents.hideProgress()
                    messageEvents.showError(error)
                }
            })
    }

    fun onShowItem(item: SocialFollowee) {
        val profileLink = item.profileLink
        if (profileLink != null) {
            navigationMainEvents.executeDeepLink(profileLink)
            return
        }
        // Without a profile link, each link whose rel equals "self" ignoring case is used, and the
        // last segment of its href goes into SoiNavigationEvent; links whose href yields null are
        // skipped, and several matching links would each navigate.
        item.links
            .filter { "self".equals(it.rel, true) }
            .forEach { link ->
                StringUtil.getLastPartOfUrl(link.href)
                    ?.run {
                        Tracker.followees.userEvent(
                            DbaTrackCategoryFollowees.Action.FollowedUserSeeProfile
                        )
                        navigationVipEvents.navigateToSoi(
                            SoiNavigationEvent(this, null, ProfileType.Dba)
                        )
                    }
            }
    }


    class DataSourceFactory(private val model: FolloweesModel) : DataSource.Factory<Int, FolloweeListItem>() {

        val sourceLiveData = MutableLiveData<PageKeyedDataSourceDataSource>()

        override fun create(): DataSource<Int, FolloweeListItem> {

            val source = PageKeyedDataSourceDataSource(model)
            // postValue is used because the paging library may call create off the main thread;
            // the switchMap in the view model then picks up this source's errorEvent.
            sourceLiveData.postValue(source)
            return source
        }
    }

    class PageKeyedDataSourceDataSource(private val model: FolloweesModel) :
        PageKeyedDataSource<Int, FolloweeListItem>() {

        var errorEvent = MutableLiveData<Throwable>()

        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, FolloweeListItem>
        ) {
            try {

                // Both page keys are null, so the paging library asks for no further pages; on an
                // exception the callback is not called and the error goes to errorEvent instead.
                model.items.map { FolloweeListItem(it) }
                    .run {
                        callback.onResult(this, null, null)
                    }

            } catch (e: Exception) {
                errorEvent.postValue(e)
            }
        }

        override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, FolloweeListItem>
        ) {
        }

        override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, FolloweeListItem>
        ) {
            // Returns an empty page with the following key, for example key 3 gives next key 4.
            callback.onResult(mutableListOf(), params.key + 1)
        }
    }
}
