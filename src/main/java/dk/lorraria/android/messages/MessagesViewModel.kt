/*
 * Shows the message inbox as a paged list, runs the mark-all-read action with progress and error
 * events, and turns a selected message into a deep-link event. Each time the Pager needs a source,
 * its factory builds a new MessagesDataSource and stores it in dataSource. refresh() invalidates
 * that stored source, and Paging then asks the factory for a fresh one and reloads. The view model
 * registers itself on the default EventBus when it is built and unregisters in onCleared, so a
 * MessageUpdateEvent reloads the list while the view model is alive.
 */
package dk.lorraria.android.messages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

import dk.lorraria.android.architecture.Event
import dk.lorraria.android.eventbus.events.MessageUpdateEvent
import dk.lorraria.android.exceptions.NotLoggedInException
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.services.MessageService
import dk.dallatec.androidutil.tracking.EcgTracker

import app.followees.listeners.ErrorReporter

import io.swagger.client.model.MessageCenterItemDto

import kotlinx.coroutines.flow.Flow

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessagesViewModel @Inject constructor(
    val messageService: MessageService,
    val loginProvider: LoginProvider
) : ViewModel() {

    /**
     * Always points at the newest source the Pager has built; it stays null until the first load,
     * and until then refresh() does nothing.
     */
    var dataSource: MessagesDataSource? = null

    private val errorMessageLazy = lazy { MutableLiveData<Event<Any>>() }
    private val showProgressLazy = lazy { MutableLiveData<Event<Boolean>>() }

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a new collector, for example after a
     * configuration change, reuses them instead of loading again; load ignores the page size of
     * 20.
     */
    val flow: Flow<PagingData<MessageCenterItemDto>> = Pager(PagingConfig(pageSize = 20)) {
        MessagesDataSource(messageService, loginProvider).apply { dataSource = this }
    }.flow.cachedIn(viewModelScope)

    /**
     * These LiveData objects are only created on first access, through the lazy holders above.
     */
    val errorMessage: MutableLiveData<Event<Any>> get() = errorMessageLazy.value
    val showProgress: MutableLiveData<Event<Boolean>> get() = showProgressLazy.value
    val handleDeepLink = MutableLiveData<Event<String>>()

    init {
        EventBus.getDefault().register(this)
    }

    fun markAllRead() {
        // Progress is hidden on both success and failure, but the list is refreshed only after the
        // service call succeeds; a failure goes to ErrorReporter together with errorMessage.
        uiJob {
            try {
                showProgress.postValue(Event(true))
                messageService.markAllMessagesRead()
                showProgress.postValue(Event(false))
                refresh()
            } catch (e: Exception) {
                showProgress.postValue(Event(false))
                ErrorReporter.report(e, errorMessage)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Matches the registration in init; without it EventBus would keep delivering events to,
        // and holding, a cleared view model.
        EventBus.getDefault().unregister(this)
    }

    fun onMessageSelect(message: MessageCenterItemDto) {
        EcgTracker.trackUserEvent("Inbox", "OpenMessage", message.type)
        handleDeepLink.postValue(Event(message.url))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageUpdate(event: MessageUpdateEvent) {
        refresh()
    }

    fun refresh() {
        dataSource?.invalidate()
    }

    class MessagesDataSource(
        private val messageService: MessageService,
        private val loginProvider: LoginProvider
    ) : PagingSource<Int, MessageCenterItemDto>() {

        /**
         * Gives the key of the page around the anchor, for example prevKey 2 gives 3, or, without
         * a prevKey, nextKey 4 gives 3; because load always returns null keys, this yields null
         * and a refresh starts from the beginning.
         */
        override fun getRefreshKey(state: PagingState<Int, MessageCenterItemDto>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }

        /**
         * Loads the whole inbox in one call and ignores the requested key and size; null prev and
         * next keys tell Paging there is nothing before or after, and any failure, including a
         * NotLoggedInException when the user is logged out, becomes LoadResult.Error.
         */
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessageCenterItemDto> {
            return try {
                if (!loginProvider.isLoggedIn()) throw NotLoggedInException()
                val response = messageService.fetchMessages()
                LoadResult.Page(
                    data = response.items,
                    nextKey = null,
                    prevKey = null
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }
}
