/*
 * Holds the inbox conversation list for a Compose screen and publishes it as a ResultState flow.
 * The list is loaded in pages through FetchConversationItemsUseCase, updated by real-time
 * messaging events, and trimmed by deletions. Every change goes to the private conversationItems
 * list first and is then published through createSuccessResult, which removes duplicates by ad id
 * or conversation id. Paging relies on a first page from refreshTopPage, because
 * getMoreConversationItems only fetches when asked about the last held item. A separate flow turns
 * the repository's eID status into a flag that says whether the user must verify.
 */
package no.fenrivex.nmpmessaging.inbox

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import no.fenrivex.nmpmessaging.SelectionState
import no.fenrivex.nmpmessaging.TrackEvent
import no.fenrivex.nmpmessaging.TrackingRepo
import no.fenrivex.nmpmessaging.data.ConversationItem
import no.fenrivex.nmpmessaging.data.ConversationRepository
import no.fenrivex.nmpmessaging.data.MultiConversationItem
import no.fenrivex.nmpmessaging.data.RealTimeMessagingRepository
import no.fenrivex.nmpmessaging.data.SingleConversationItem
import no.fenrivex.nmpmessaging.data.UserInfoProvider
import no.fenrivex.nmpmessaging.data.eid.MessagingEidStatusRepository
import no.fenrivex.nmpmessaging.inbox.usecase.FetchConversationItemsParams
import no.fenrivex.nmpmessaging.inbox.usecase.FetchConversationItemsUseCase
import no.fenrivex.android.util.crashes.AssertUtils
import no.fenrivex.nmpmessaging.utils.isEidExpired
import org.json.JSONObject

public class InboxViewModel(
    private val conversationRepository: ConversationRepository,
    private val userInfoProvider: UserInfoProvider,
    private val trackingRepo: TrackingRepo,
    private val realTimeMessagingRepository: RealTimeMessagingRepository,
    private val messagingEidStatusRepository: MessagingEidStatusRepository,
    private val fetchConversationItemsUseCase: FetchConversationItemsUseCase,
) : ViewModel(),
    ConversationDeleteHandler {
    /**
     * Not read by this class; callers store the list scroll position here.
     */
    public var scrollIndex: Int = 0
    public var scrollOffset: Int = 0
    public val selectionState: SelectionState = SelectionState()

    /**
     * Source of truth for what is published; its size is also the offset for the next page.
     */
    private var conversationItems: List<ConversationItem> by mutableStateOf(listOf())
    private val _conversationItemsState: MutableStateFlow<ResultState<List<ConversationItem>>> =
        MutableStateFlow(ResultState.Loading)
    public val conversationItemsState: StateFlow<ResultState<List<ConversationItem>>> =
        _conversationItemsState
    /**
     * Starts true, is replaced by each successful fetch and is left unchanged when a fetch fails.
     */
    private var canLoadMore: Boolean = true

    public val userId: String get() = userInfoProvider.userId

    /**
     * A null status maps to false, and the upstream flow is collected only while something
     * subscribes.
     */
    public val isEidRequired: StateFlow<Boolean> =
        messagingEidStatusRepository.eidStatusFlow
            .map { eidStatus ->
                eidStatus?.userMustVerify == true
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = false,
            )

    init {
        viewModelScope.launch {
            // handleMessagingEvent only launches work and returns, so a newer event cancelling the
            // previous handler does not cancel work already launched.
            realTimeMessagingRepository.events.collectLatest { (event, data) ->
                handleMessagingEvent(event, data)
            }
        }
    }

    public fun fetchEidState() {
        viewModelScope.launch {
            messagingEidStatusRepository.getEidStatus()
        }
    }

    internal fun handleMessagingEvent(
        event: String,
        data: JSONObject,
    ) {
        // Unlisted events are ignored, and both sent and received messages reload the first page.
        when (event) {
            "OWNER_READ_MESSAGE" -> handleMessageReadEvent(data)
            "OWNER_CONVERSATION_DELETED" -> handleConversationDeletedEvent(data)
            "OWNER_MESSAGE_SENT" -> refreshTopPage()
            "OWNER_MESSAGE_RECEIVED" -> refreshTopPage()
        }
    }

    private fun handleConversationDeletedEvent(data: JSONObject) {
        // optString does not throw on a missing key, unlike the getString in
        // handleMessageReadEvent. The list is filtered at once and the result is published
        // afterwards.
        conversationItems =
            conversationItems.filter { item ->
                item.id != data.optString("conversationId", "")
            }

        viewModelScope.launch {
            _conversationItemsState.emit(createSuccessResult())
        }
    }

    private fun handleMessageReadEvent(data: JSONObject) {
        viewModelScope.launch {
            conversationItems =
                conversationItems.map { item ->
                    if (item.id == data.getString("conversationId")) {
                        // Only the conversation with a matching id has its unread count set to 0.
                        // The when covers both item subtypes.
                        when (item) {
                            is SingleConversationItem -> item.copy(unreadCount = 0)
                            is MultiConversationItem -> item.copy(unreadCount = 0)
                        }
                    } else {
                        item
                    }
                }

            _conversationItemsState.emit(createSuccessResult())
        }
    }

    public fun refreshTopPage() {
        viewModelScope.launch {
            try {
                // Always requests the first page, whatever has been loaded already.
                val result =
                    fetchConversationItemsUseCase.execute(
                        FetchConversationItemsParams(
                            userId = userId,
                            pageSize = PAGE_SIZE,
                            offset = 0,
                            conversationsPerGroupPreview = CONVERSATIONS_PER_GROUP_PREVIEW,
                        ),
                    )

                canLoadMore = result.canLoadMore
                // Fresh items go first, and distinctBy keeps first occurrences, so updated items
                // replace stale ones and move to the top. For example, held [A,B,C] and fetched
                // [C',A'] give [C',A',B].
                conversationItems = mergeConversationItems(result.items, conversationItems)

                _conversationItemsState.emit(createSuccessResult())
            } catch (ex: Exception) {
                // Rethrows if the coroutine was cancelled, so a cleared ViewModel neither reports
                // nor emits.
                ensureActive()
                // An expired eID reloads the status, and the new status feeds isEidRequired.
                ex.takeIf { it.isEidExpired() }?.let { fetchEidState() }
                AssertUtils.sendCriticalException(ex)
                // Shows the error screen only when there is nothing to show. Otherwise the current
                // list stays visible.
                if (conversationItems.isEmpty()) {
                    _conversationItemsState.emit(ResultState.Error(ex))
                } else {
                    _conversationItemsState.emit(createSuccessResult())
                }
            }
        }
    }

    private fun loadMoreConversationItems() {
        viewModelScope.launch {
            try {
                val result =
                    fetchConversationItemsUseCase.execute(
                        FetchConversationItemsParams(
                            userId = userId,
                            pageSize = PAGE_SIZE,
                            offset = conversationItems.size,
                            conversationsPerGroupPreview = CONVERSATIONS_PER_GROUP_PREVIEW,
                        ),
                    )

                canLoadMore = result.canLoadMore
                // Held items come first here, so they win over duplicates on the new page.
                conversationItems = mergeConversationItems(conversationItems, result.items)

                _conversationItemsState.emit(createSuccessResult())
            } catch (ex: Exception) {
                ensureActive()
                ex.takeIf { it.isEidExpired() }?.let { fetchEidState() }
                AssertUtils.sendCriticalException(ex)
                track(TrackEvent.FailedToLoadMoreMessages)
                // Keeps the list and attaches the failure as the load-more error.
                _conversationItemsState.emit(createSuccessResult(loadMoreException = ex))
            }
        }
    }

    public fun getMoreConversationItems(item: ConversationItem) {
        // The fetch is triggered only when the item equals the last held item and the last fetch
        // reported more pages.
        if (canLoadMore && item == conversationItems.lastOrNull()) {
            loadMoreConversationItems()
        }
    }

    public fun deleteSelected(onError: (Exception) -> Unit) {
        // On success, selection mode is left.
        deleteConversations(selectionState.conversations, { selectionState.cancelSelectionMode() }, onError)
    }

    override fun deleteConversations(
        conversations: List<ConversationItem>,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit,
    ) {
        viewModelScope.launch {
            try {
                // Deletes run one at a time inside the filter predicate. If one throws,
                // conversationItems is not updated at all, including items whose delete calls
                // already returned.
                val updatedConversations =
                    conversationItems.filter { item ->
                        if (conversations.contains(item)) {
                            when (item) {
                                is SingleConversationItem -> {
                                    conversationRepository.deleteConversation(userId, item.id)
                                }

                                is MultiConversationItem -> {
                                    // A group without an ad is removed from the list without any
                                    // repository call.
                                    val ad = item.ad ?: return@filter false
                                    conversationRepository.deleteConversationGroup(
                                        ownerId = userId,
                                        itemId = ad.adId,
                                        adType = ad.adType,
                                        lastUpdated = item.lastInteraction?.toEpochMilliseconds(),
                                    )
                                }
                            }
                            false
                        } else {
                            true
                        }
                    }
                conversationItems = updatedConversations
                // Setting value publishes just as emit does on a MutableStateFlow.
                _conversationItemsState.value = createSuccessResult()
                onSuccess()
            } catch (ex: Exception) {
                ensureActive()
                AssertUtils.sendCriticalException(ex)
                track(TrackEvent.FailedToDeleteConversation)
                onError(ex)
            }
        }
    }

    /**
     * Removes duplicates with the same key used by mergeConversationItems and carries the current
     * canLoadMore.
     */
    private fun createSuccessResult(loadMoreException: Throwable? = null): ResultState.Success<List<ConversationItem>> {
        val uniquifiedItems =
            conversationItems.distinctBy {
                it.ad?.adId ?: it.id
            }

        return ResultState.Success(uniquifiedItems, canLoadMore, loadMoreException, false)
    }

    public fun track(trackEvent: TrackEvent) {
        trackingRepo.sendEvent(trackEvent)
    }

    private fun resetAndRefreshMessages() {
        // viewModelScope dispatches immediately on the main thread, so when called there the reset
        // runs before refreshTopPage starts.
        viewModelScope.launch {
            _conversationItemsState.emit(ResultState.Loading)
            conversationItems = listOf()
        }
        refreshTopPage()
    }

    public fun retryGetMessages(): Unit = resetAndRefreshMessages()

    public fun onPullToRefresh(): Unit = resetAndRefreshMessages()

    /**
     * distinctBy keeps the first item per key, so primaryItems take precedence over
     * secondaryItems.
     */
    private fun mergeConversationItems(
        primaryItems: List<ConversationItem>,
        secondaryItems: List<ConversationItem>,
    ): List<ConversationItem> {
        val mergedList = primaryItems + secondaryItems
        return mergedList.distinctBy { it.ad?.adId ?: it.id }
    }

    internal companion object {
        /**
         * Passed to the use case as the number of conversations previewed per group.
         */
        internal const val CONVERSATIONS_PER_GROUP_PREVIEW = 5
        /**
         * Page size for both first-page and load-more requests.
         */
        internal const val PAGE_SIZE = 20
    }
}
