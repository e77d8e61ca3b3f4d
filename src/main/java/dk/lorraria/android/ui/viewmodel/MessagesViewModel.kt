/*
 * Exposes the message-center list as a paged list that loads every message in one go, along with
 * LiveData for network and login errors raised while loading. ItemsDataSourceFactory creates a
 * fresh ItemsPageKeyedDataSource each time the list is invalidated and posts it to sourceLiveData.
 * switchMap then rewires errorNetwork and errorLogin to the newest source's fields. refresh
 * invalidates the current source, and it runs on message-update events and after all messages are
 * marked read.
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
import dk.lorraria.android.eventbus.events.MessageUpdateEvent
import dk.lorraria.android.ui.fragment.MessageListItem
import dk.lorraria.android.ui.model.MessagesModel
import dk.lorraria.android.util.SuccessCallback
import dk.dallatec.androidutil.tracking.EcgTracker
import io.swagger.client.model.MessageCenterItemDto
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessagesViewModel @Inject constructor(private val model: MessagesModel) : DbaListViewModel<MessageListItem>() {

    /**
     * Used as both the page size and the initial load hint; the initial load still returns however
     * many items fetchMessagesSync gives.
     */
    private val pageSize = 1000

    private val mediatorLiveData = MediatorLiveData<PagedList<MessageListItem>>()

    private val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setEnablePlaceholders(false)
            .build()

    var errorNetwork: LiveData<Throwable>

    val errorLogin: LiveData<Boolean>

    private val myLiveData: LiveData<PagedList<MessageListItem>>

    override fun getMediatorLiveData(): MediatorLiveData<PagedList<MessageListItem>> {
        return mediatorLiveData
    }

    override fun refresh() {
        // Invalidating makes LivePagedListBuilder call factory.create again and emit a new
        // PagedList; before the first list exists this does nothing.
        myLiveData.value?.dataSource?.invalidate()
    }

    init {
        val factory = ItemsDataSourceFactory(model)
        // switchMap follows only the current data source, so errors from an invalidated source
        // stop reaching observers.
        errorNetwork = Transformations.switchMap(factory.sourceLiveData
        ) { it.errorEvent }
        errorLogin = Transformations.switchMap(factory.sourceLiveData
        ) { it.loginError }
        myLiveData = LivePagedListBuilder(factory, config).build()

        // The mediator forwards every new PagedList unchanged, and getMediatorLiveData is how the
        // list base class reaches it.
        mediatorLiveData.addSource(myLiveData) { mediatorLiveData.value = it }

        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageUpdate(event: MessageUpdateEvent) {
        refresh()
    }

    fun onMessageSelect(message: MessageCenterItemDto) {
        EcgTracker.trackUserEvent("Inbox", "OpenMessage", message.type)
        navigationMainEvents.executeDeepLink(message.url)
    }

    /**
     * Progress is hidden on both paths, but the list is refreshed only on success.
     */
    fun markAllRead() {
        dialogEvents.showProgress()
        model.markAllMessagesRead(object : SuccessCallback {
            override fun onSuccess() {
                dialogEvents.hideProgress()
                refresh()
            }

            override fun onError(result: Any?) {
                dialogEvents.hideProgress()
                messageEvents.showError(result)
            }
        })
    }

    class ItemsDataSourceFactory(private val model: MessagesModel) : DataSource.Factory<Int, MessageListItem>() {

        val sourceLiveData = MutableLiveData<ItemsPageKeyedDataSource>()

        override fun create(): DataSource<Int, MessageListItem> {
            val source = ItemsPageKeyedDataSource(model)
            // create may be called off the main thread, so the source is posted rather than set.
            sourceLiveData.postValue(source)
            return source
        }
    }

    class ItemsPageKeyedDataSource(private val model: MessagesModel) : PageKeyedDataSource<Int, MessageListItem>() {

        val loginError = MutableLiveData<Boolean>()

        val errorEvent = MutableLiveData<Throwable>()

        /**
         * When the user is logged out or the fetch reports an error, this posts the error and
         * returns without calling the callback.
         */
        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, MessageListItem>) {
            if (!model.isUserLoggedIn()) {
                loginError.postValue(true)
                return
            }

            val result = model.fetchMessagesSync()

            if(result.error != null) {
                errorEvent.postValue(result.error)
                return
            }

            val items = ArrayList<MessageListItem>()

            result.items.forEach {
                items.add(MessageListItem(it))
            }

            // The whole result set forms the first page. There is no previous key, so loadBefore
            // is not used, and next key 2 lets loadAfter run.
            callback.onResult(items, null, 2)
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MessageListItem>) {
            if (!model.isUserLoggedIn()) {
                loginError.postValue(true)
                return
            }
            val items = ArrayList<MessageListItem>()
            // Always delivers an empty page and advances the key by one, for example from 2 to 3.
            callback.onResult(items, params.key + 1)
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MessageListItem>) {}
    }
}
