/*
 * Pages the signed-in user's favorites into a PagedList for a list screen, and handles deleting,
 * opening and logging in from that list. Each data source loads pages synchronously from the
 * model, 1-based, after checking login. Network errors and login failures are posted to LiveData
 * on that source. The view model re-exposes them by switching onto whichever source the factory
 * created last. Deleting or refreshing invalidates the current source, so the paging library
 * builds a new one and the error streams follow it.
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

import dk.lorraria.android.api.model.favorites.Favorite
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.services.LoginService
import dk.lorraria.android.ui.fragment.FavoriteListItem
import dk.lorraria.android.ui.model.FavoritesModel
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.lorraria.android.util.SuccessCallback

import javax.inject.Inject

class FavoritesListViewModel @Inject constructor(
    val model: FavoritesModel,
    val loginService: LoginService
) : DbaListViewModel<FavoriteListItem>() {

    /**
     * Used both as the page size and as the initial load hint, so every request, including the
     * first, asks for up to 10 favorites.
     */
    private val pageSize = 10

    val setEmptyView: MutableLiveData<Event<Boolean>> = MutableLiveData()

    private val mediatorLiveData = MediatorLiveData<PagedList<FavoriteListItem>>()

    override fun getMediatorLiveData(): MediatorLiveData<PagedList<FavoriteListItem>> {
        return mediatorLiveData
    }

    var errorNetwork: LiveData<Throwable>
    val loginError: LiveData<Event<Boolean>>

    override fun refresh() {
        // Invalidating makes the paged list call the factory's create() again; the new source is
        // then posted and reloads from page 1.
        myLiveData.value?.dataSource?.invalidate()
    }

    private var myLiveData: LiveData<PagedList<FavoriteListItem>>
    private val config = PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setInitialLoadSizeHint(pageSize)
        .setEnablePlaceholders(false)
        .build()

    class FavoritesDataSourceFactory(
        private val model: FavoritesModel,
        private val loginService: LoginService
    ) : DataSource.Factory<Int, FavoriteListItem>() {
        val sourceLiveData = MutableLiveData<PageKeyedDataSourceFavoritesDataSource>()
        override fun create(): DataSource<Int, FavoriteListItem> {
            val latestSource = PageKeyedDataSourceFavoritesDataSource(
                this.model,
                this.loginService
            )
            // create() may run off the main thread, hence postValue; publishing each new source
            // lets the switchMap streams below drop the invalidated source and observe this one.
            sourceLiveData.postValue(latestSource)
            return latestSource
        }
    }

    class PageKeyedDataSourceFavoritesDataSource(
        private val model: FavoritesModel,
        private val loginService: LoginService
    ) :
        PageKeyedDataSource<Int, FavoriteListItem>() {

        var loginError = MutableLiveData<Event<Boolean>>()
        val errorEvent = MutableLiveData<Throwable>()

        // Pages are 1-based; the initial load fetches page 1 and hands out 2 as the next key.
        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, FavoriteListItem>
        ) {
            // Without a login, Event(false) is posted and the callback is never called, so no page
            // is delivered.
            if (!loginService.isLoggedIn()) {
                loginError.postValue(Event(false))
                return
            }
            val favoritesSync = model.getFavoritesSync(1, params.requestedLoadSize)
            if (favoritesSync.error != null) {
                errorEvent.postValue(favoritesSync.error)
                return
            }

            val items = mutableListOf<FavoriteListItem>()
            favoritesSync.items.forEach {
                // Every item returned by the model must be a Favorite or this cast throws.
                val item = it as Favorite
                items.add(FavoriteListItem(item))
            }
            // The previous key is null, so no earlier pages are requested; with the key 2 here,
            // the next loadAfter fetches page 2 and passes 3 on.
            callback.onResult(items, null, 2)
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FavoriteListItem>) {
            if (!loginService.isLoggedIn()) {
                loginError.postValue(Event(false))
                return
            }
            val favoritesSync = model.getFavoritesSync(params.key, params.requestedLoadSize)
            if (favoritesSync.error != null) {
                errorEvent.postValue(favoritesSync.error)
                return
            }

            val items = mutableListOf<FavoriteListItem>()
            favoritesSync.items.forEach {
                val item = it as Favorite
                items.add(FavoriteListItem(item))
            }
            // Keys advance by one per page: key 2 yields next key 3, and so on; a page is
            // requested with requestedLoadSize items.
            callback.onResult(items, params.key + 1)
        }

        /**
         * Never reached for these keys, because loadInitial passes null as the previous page key.
         */
        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FavoriteListItem>) {

        }
    }

    init {
        val favoritesDataSourceFactory = FavoritesDataSourceFactory(model, loginService)
        // switchMap re-subscribes whenever the factory posts a new source, so observers only see
        // errors from the current source.
        errorNetwork = Transformations.switchMap(favoritesDataSourceFactory.sourceLiveData) {
            it.errorEvent
        }
        loginError = Transformations.switchMap(favoritesDataSourceFactory.sourceLiveData) {
            it.loginError
        }

        myLiveData = LivePagedListBuilder(favoritesDataSourceFactory, config).build()
        // The mediator republishes every PagedList the builder emits, which is the list the base
        // class exposes through getMediatorLiveData.
        mediatorLiveData.addSource(myLiveData, Observer {
            mediatorLiveData.value = it
        })
    }

    override fun onDelete(item: FavoriteListItem?) {
        item?.let {
            // A null item is ignored; otherwise the single item goes through the same batch
            // removal as a multi-select delete.
            onDelete(mutableListOf(item))
        }
    }

    override fun onCleared() {
        super.onCleared()
        model.dispose()
    }

    fun parseDeepLink(deepLinkVipNavEvent: VipNavigationEvent?) {
        if (deepLinkVipNavEvent != null) {
            navigationVipEvents.navigateToVip(deepLinkVipNavEvent)
        }
    }

    fun onFavoriteClicked(favorite: Favorite) {
        navigationVipEvents.navigateToVip(favorite.ad.adExternalId)
    }

    fun onDelete(items: List<FavoriteListItem>) {
        // The favorites are reduced to their ads for removal; on success refresh() invalidates the
        // source and the list reloads without them, and on failure the error is shown as a
        // message.
        model.removeFavoriteFromListRecursively(items.asSequence().map { it.favorite.ad }.toMutableList(), object : SuccessCallback {
            override fun onSuccess() {
                refresh()
            }

            override fun onError(error: Any?) {
                messageEvents.showError(error)
            }
        })
    }

    fun onLogin() {
        execute(navigationMainEvents.navigateToLogin)
    }

    fun checkLoginState() {
        // The event carries the current login state, read at the moment of the call.
        setEmptyView.value = Event(loginService.isLoggedIn())
    }

}
