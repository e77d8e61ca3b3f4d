/*
 * Pages the user's own ads into a flat list of header rows and ad rows for display. A factory
 * makes a new page-keyed source each time the list is invalidated and publishes it, so
 * `errorNetwork` follows the error stream of whichever source is current. The paged list built
 * from that factory is forwarded through `mediatorLiveData`. Navigation calls set `doRefresh`, and
 * `onResume` consumes the flag once by invalidating the current source, so coming back from the ad
 * page or the create flow reloads the list.
 */
package dk.lorraria.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import dk.lorraria.android.tracking.firebase.DbaTrackCategoryMyAds
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.fragment.MyListingsListItem
import dk.lorraria.android.ui.model.MyListingsModel
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent

import io.swagger.client.model.Ad

import javax.inject.Inject

/**
 * Listing of my current ads
 */
class MyListingsViewModel @Inject constructor(
        model: MyListingsModel) :
        DbaListViewModel<MyListingsListItem>() {

    /**
     * The initial load and each later page request 100 items, and because placeholders are off the
     * list only grows as pages arrive.
     */
    private val pageSize = 100
    private var doRefresh: Boolean = false
    override val mediatorLiveData: MediatorLiveData<PagedList<MyListingsListItem>> =
            MediatorLiveData()
    private val config: PagedList.Config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setEnablePlaceholders(false)
            .build()

    var errorNetwork: LiveData<Throwable>
    private val myLiveData: LiveData<PagedList<MyListingsListItem>>

    init {

        // setup paged list
        val factory = DataSourceFactory(model)
        // `switchMap` re-subscribes to the error stream of the newest source posted by the
        // factory, so errors come from the current source after each refresh rather than from a
        // discarded one.
        errorNetwork = Transformations.switchMap(factory.sourceLiveData) { it.errorEvent }
        myLiveData = LivePagedListBuilder(factory, config).build()

        // Every paged list that `myLiveData` builds is passed on to `mediatorLiveData` unchanged.
        mediatorLiveData.addSource(myLiveData) {
            mediatorLiveData.value = it
        }
    }

    override fun refresh() {
        // Invalidating makes `LivePagedListBuilder` ask the factory for a new source and reload
        // from page 1; if no list has been built yet, the safe calls make this do nothing.
        myLiveData.value?.dataSource?.invalidate()
    }

    override fun onDelete(item: MyListingsListItem) {
        // TODO: Implement
    }

    fun onResume() {
        if (doRefresh) {
            // The flag is cleared before refreshing, so a later `onResume` with no navigation in
            // between does not reload again.
            doRefresh = false
            refresh()
        }
    }

    fun onListingSelect(listing: Ad) {
        // Set before leaving the screen so that the next `onResume` reloads the list.
        doRefresh = true
        Tracker.mydAds.userEvent(DbaTrackCategoryMyAds.Action.OpenVip)
        navigationVipEvents.navigateToVip(listing.adExternalId)
    }

    fun onStartSyi() {
        doRefresh = true
        navigationSyiEvents.navigateToSyi.execute()
    }

    fun parseDeepLink(deepLinkVipNavEvent: VipNavigationEvent?) {
        // A null event means there is no deep link, so nothing is refreshed or navigated.
        if (deepLinkVipNavEvent != null) {
            doRefresh = true
            navigationVipEvents.navigateToVip(deepLinkVipNavEvent)
        }
    }

    class DataSourceFactory(private val model: MyListingsModel) :
            DataSource.Factory<Int, MyListingsListItem>() {

        val sourceLiveData = MutableLiveData<PageKeyedDataSourceDataSource>()

        override fun create(): DataSource<Int, MyListingsListItem> {
            val dataSource = PageKeyedDataSourceDataSource(model)
            // `postValue` delivers the new source to observers of `sourceLiveData` asynchronously,
            // which lets `create` be called off the main thread.
            sourceLiveData.postValue(dataSource)
            return dataSource
        }
    }

    class PageKeyedDataSourceDataSource(private val model: MyListingsModel) :
            PageKeyedDataSource<Int, MyListingsListItem>() {

        // header key of the last group that was loaded
        private var headerTitle: String? = null

        var errorEvent = MutableLiveData<Throwable>()
            private set

        override fun loadInitial(params: LoadInitialParams<Int>,
                                 callback: LoadInitialCallback<Int, MyListingsListItem>) {

            try {
                // The first load always asks for page 1. Each group is flattened into one header
                // row followed by its ads, so `{"A": [x, y]}` becomes header A, x, y.
                val adPresenter = model.getMyListings(1, params.requestedLoadSize)
                val listItems: MutableList<MyListingsListItem> = mutableListOf()
                adPresenter.forEach { (key, value) ->
                    headerTitle = key
                    listItems.add(MyListingsListItem(null, true, key))
                    value.forEach { ad ->
                        listItems.add(MyListingsListItem(ad, false, key))
                    }
                }
                // There is no previous key, and the next key is 2, so the first `loadAfter`
                // requests page 2.
                callback.onResult(listItems, null, 2)
            } catch (e: Exception) {
                // On failure the callback is not called, and the exception reaches the UI through
                // `errorNetwork`.
                errorEvent.postValue(e)
            }
        }

        override fun loadBefore(params: LoadParams<Int>,
                                callback: LoadCallback<Int, MyListingsListItem>) {
            // ignored, since we only ever append to our initial load
        }

        override fun loadAfter(params: LoadParams<Int>,
                               callback: LoadCallback<Int, MyListingsListItem>) {
            try {
                val adPresenter = model.getMyListings(params.key, params.requestedLoadSize)

                val listItems: MutableList<MyListingsListItem> = mutableListOf()
                adPresenter.forEach { (key, value) ->
                    headerTitle = key
                    listItems.add(MyListingsListItem(null, true, key))
                    value.forEach { ad ->
                        listItems.add(MyListingsListItem(ad, false, key))
                    }
                }

                // Each successful page moves the key on by one; page 2 yields key 3.
                callback.onResult(listItems, params.key + 1)
            } catch (e: Exception) {
                errorEvent.postValue(e)
            }
        }
    }
}
