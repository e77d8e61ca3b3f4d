/*
 * Backs a screen listing saved search agents and handles creating, editing, deleting, running and
 * toggling notification channels for them. The list is built by DataSourceFactory and fed through
 * LivePagedListBuilder into mediatorLiveData. refresh() invalidates the current data source so the
 * factory builds a new one, and errorNetwork switches to that new source. Each service call shows
 * and hides a progress dialog, reports failures through messageEvents and logs attempt, success or
 * fail tracking stages. Creating starts with a status lookup that emits either editItem or
 * createItem, and the UI then finishes with onClickFinishCreate or onClickFinishEdit.
 */
package dk.lorraria.android.ui.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import dk.lorraria.android.R
import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.api.model.searchagent.SearchAgentChannels
import dk.lorraria.android.api.model.searchagent.SearchAgentDecoration
import dk.lorraria.android.api.model.searchagent.SearchAgentFrequency
import dk.lorraria.android.api.model.searchagent.SearchAgentStatus
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.search.SearchQuery
import dk.lorraria.android.services.LoginService
import dk.lorraria.android.services.TelleTixService
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySavedSearches
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.fragment.SearchAgentListItem
import dk.lorraria.android.util.SuccessCallback
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.tracking.EcgTracker
import io.swagger.client.model.ResponseInfo
import javax.inject.Inject
import retrofit2.Response

class TelleTixViewModel @Inject constructor(
    private val searchAgentService: TelleTixService,
    private val loginService: LoginService, private val res: Resources
) : DbaListViewModel<SearchAgentListItem>() {

    private var query: SearchQuery? = null
    /**
     * Set only by setLastResponseInfo; while it is null the no-argument onClickStartCreate does
     * nothing.
     */
    private var responseInfo: ResponseInfo? = null

    /**
     * Used for both the page size and the initial load hint, but loadInitial ignores the requested
     * size and delivers the whole service result at once.
     */
    private val pageSize: Int = 10

    /**
     * editItem is emitted when the status lookup finds an existing agent for the URL, and
     * createItem carries a prefilled new agent otherwise.
     */
    var editItem = MutableLiveData<Event<SearchAgent>>()
    var createItem = MutableLiveData<Event<SearchAgent>>()

 override val mediatorLiveData = MediatorLiveData<PagedList<SearchAgentListItem>>()

    private val config =PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setInitialLoadSizeHint(pageSize)
        .setEnablePlaceholders(false).build()

    private var myLiveData: LiveData<PagedList<SearchAgentListItem>>
    /**
     * Follows the errorEvent of whichever data source the factory created most recently.
     */
    var errorNetwork:LiveData<Throwable>

    init {
        val factory = DataSourceFactory(searchAgentService)
        // switchMap rebinds on every new source, so errors from invalidated sources stop reaching
        // observers.
        errorNetwork = Transformations.switchMap(factory.sourceLiveData) { it.errorEvent }

        myLiveData = LivePagedListBuilder( factory,config).build()

        // Forwards each new PagedList so the base class's mediatorLiveData always holds the latest
        // page list.
        mediatorLiveData.addSource(myLiveData) {
            mediatorLiveData.value = it
        }

    }
    /**
     * Invalidation makes LivePagedListBuilder call factory.create() again and reload the list; if
     * no list has been built yet, the call does nothing.
     */
    override fun refresh() {
        myLiveData.value?.dataSource?.invalidate()
    }

    override fun onDelete(item: SearchAgentListItem?) {
        if (item != null) onDelete(mutableListOf(item))
    }

    /**
     * One progress dialog covers the whole batch. The DTOs are copied into a fresh mutable list
     * because deleteRecursively consumes that list by removing from it.
     */
    fun onDelete(items: List<SearchAgentListItem>) {
        dialogEvents.showProgress()

        val dtoTelleTix = items.asSequence().map { it.dto }.toMutableList()
        // The list is only refreshed when every delete succeeds; on the first error, agents
        // already deleted stay deleted and the error is shown.
        deleteRecursively(dtoTelleTix, object : SuccessCallback {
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

    fun onClickRun(searchAgent: SearchAgent) {
        // Runs the saved search by wrapping the agent's stored URL in a query and sending it as
        // navigation to the results page.
        val query = SearchQuery(searchAgent.searchUrl)
        Tracker.savedSearches.userEvent(DbaTrackCategorySavedSearches.Action.PerformSavedSearch)
        navigationSearchEvents.navigateToSrp.value = Event(query)
    }

    fun onClickStartCreate() {
        if (responseInfo != null) {
            onClickStartCreate(responseInfo!!.canonicalUrl, responseInfo!!.hits, responseInfo!!.title)
        }
    }

    /**
     * A null URL returns silently, and a logged-out user is sent to login without any service
     * call; hits is passed through to the status lookup.
     */
    fun onClickStartCreate(searchUrl: String?, hits: Int, name: String) {
        if (searchUrl == null) {
            return
        }

        if (!loginService.isLoggedIn) {

            navigationMainEvents.navigateToLogin.execute()
        } else {
            dialogEvents.showProgress()
            searchAgentService.getSearchAgentStatusByUrl(searchUrl, hits, object : TypedCallback<SearchAgentStatus> {
                override fun onSuccess(result: SearchAgentStatus) {
                    dialogEvents.hideProgress()

                    // An agent the server already knows for this URL is opened for editing.
                    // Otherwise a new one is built with an empty id, Immediate frequency, both
                    // channel flags true and the server's notificationsDisabledReason.
                    if (result.searchAgent != null) {
                        editItem.value = Event(result.searchAgent!!)
                    } else {
                        createItem.value = Event(
                            SearchAgent(
                                "", searchUrl,name , "", SearchAgentFrequency.Immediate,
                                SearchAgentChannels(true, true),
                                SearchAgentDecoration(null, result.notificationsDisabledReason)
                            )
                        )

                    }
                }

                override fun onError(error: Any?) {
                    dialogEvents.hideProgress()
                    messageEvents.showError(error)
                }
            })
        }
    }

    /**
     * Tracks an attempt before the request, then success labelled by the push flag or fail. On
     * success it shows an auto-dismiss confirmation but does not refresh the list.
     */
    fun onClickFinishCreate(trackingCategory: String, searchAgent: SearchAgent) {
        dialogEvents.showProgress()
        EcgTracker.trackUserEventStage(trackingCategory, "SaveSearch").attempt()
        searchAgentService.createSearchAgent(searchAgent, object : TypedCallback<SearchAgent> {
            override fun onSuccess(result: SearchAgent) {
                EcgTracker.trackUserEventStage(
                    trackingCategory,
                    "SaveSearch",
                    if (searchAgent.channels.push) "pushEnabled" else "pushDisabled"
                )
                    .success()

                dialogEvents.hideProgress()
                dialogEvents.showAutoDismissDialog.value = Event(
                    Pair(res.getString(R.string.search_agent_created_title), res.getString(R.string.search_agent_created_message))

                )
            }

            override fun onError(error: Any?) {
                EcgTracker.trackUserEventStage(trackingCategory, "SaveSearch").fail()
                dialogEvents.hideProgress()
                messageEvents.showError(error)
            }
        })
    }

    /**
     * Same tracking pattern as creation under the "SavedSearchEdit" stage, and it refreshes the
     * list on success so the edited agent is reloaded.
     */
    fun onClickFinishEdit(trackingCategory: String, searchAgent: SearchAgent) {
        dialogEvents.showProgress()
        EcgTracker.trackUserEventStage(trackingCategory, "SavedSearchEdit").attempt()
        searchAgentService.editSearchAgent(searchAgent.id, searchAgent, object : TypedCallback<SearchAgent> {
            override fun onSuccess(result: SearchAgent) {
                EcgTracker.trackUserEventStage(
                    trackingCategory,
                    "SavedSearchEdit",
                    if (searchAgent.channels.push) "pushEnabled" else "pushDisabled"
                )
                    .success()

                dialogEvents.hideProgress()
                refresh()

            }

            override fun onError(error: Any?) {
                EcgTracker.trackUserEventStage(trackingCategory, "SavedSearchEdit").fail()
                dialogEvents.hideProgress()
                messageEvents.showError(error)
            }
        })

    }

    /**
     * Deletes agents one after another by removing the head of the list and recursing from the
     * success callback. For [a, b, c] it deletes a, then b, then c, then calls onSuccess; if b
     * fails, onError fires and c is never attempted. An empty list succeeds at once.
     */
    fun deleteRecursively(items: MutableList<SearchAgent>, callback: SuccessCallback) {

        if (items.isEmpty()) {
            callback.onSuccess()
            return
        }

        // Removing the head before the request means the list passed to the next call holds only
        // the remaining agents.
        val item = items[0]
        items.removeAt(0)

        Tracker.savedSearches.userEventStage(
            DbaTrackCategorySavedSearches.Action.SavedSearchDelete
        ).attempt()
        searchAgentService.deleteSearchAgent(item.id, object : TypedCallback<Response<Void>> {
            override fun onSuccess(response: Response<Void>) {
                Tracker.savedSearches.userEventStage(DbaTrackCategorySavedSearches.Action.SavedSearchDelete)
                    .success()
                deleteRecursively(items, callback)
            }

            override fun onError(error: Any?) {
                Tracker.savedSearches.userEventStage(DbaTrackCategorySavedSearches.Action.SavedSearchDelete).fail()
                callback.onError(error)
            }

        })
    }

    fun onTogglePush(searchAgent: SearchAgent, enabled: Boolean) {
        // While push is off and the server gave a non-empty disabled reason, the reason is shown
        // instead of sending a request.
        if (searchAgent.decoration != null && searchAgent.decoration!!.notificationsDisabledReason != null &&
            searchAgent.decoration!!.notificationsDisabledReason!!.isNotEmpty() && !searchAgent.channels.push
        ) {

            dialogEvents.showMessage(res.getString(R.string.search_agent), searchAgent.decoration?.notificationsDisabledReason ?: "")

        } else {
            // The agent object is changed locally before the request, and onError only tracks the
            // failure and shows the error.
            searchAgent.channels.push = enabled
            searchAgentService.editSearchAgent(searchAgent.id, searchAgent, object : TypedCallback<SearchAgent> {
                override fun onSuccess(result: SearchAgent) {
                  // The tracking label comes from the server's returned channels, not from the
                  // requested value.
                  var label:String = if (result.channels.push) "enabled" else "disabled"
                    Tracker.savedSearches.userEventStage(
                        DbaTrackCategorySavedSearches.Action.TogglePush,
                        label
                    ).success()
                }

                override fun onError(error: Any?) {
                    Tracker.savedSearches.userEventStage(DbaTrackCategorySavedSearches.Action.TogglePush).fail()

                    messageEvents.showError(error)
                }
            })
        }
    }

    fun onToggleEmail(searchAgent: SearchAgent, enabled: Boolean) {
        // Same gate as onTogglePush but checks the email channel; the `!!` is only reached after
        // the reason has been checked for null.
        if (searchAgent.decoration != null && searchAgent.decoration?.notificationsDisabledReason != null
            && searchAgent.decoration?.notificationsDisabledReason?.isNotEmpty()!! && !searchAgent.channels.email
        ) {
            dialogEvents.showMessage(res.getString(R.string.search_agent), searchAgent.decoration?.notificationsDisabledReason ?: "")
        } else {
            searchAgent.channels.email = enabled
            searchAgentService.editSearchAgent(searchAgent.id, searchAgent, object : TypedCallback<SearchAgent> {
                override fun onSuccess(result: SearchAgent) {
                    var label:String = if (result.channels.email) "enabled" else "disabled"
                    Tracker.savedSearches.userEventStage(
                        DbaTrackCategorySavedSearches.Action.ToggleEmail,
                        label
                    ).success()

                }

                override fun onError(error: Any?) {
                    Tracker.savedSearches.userEventStage(DbaTrackCategorySavedSearches.Action.ToggleEmail).fail()
                    messageEvents.showError(error)
                }
            })
        }
    }

    /**
     * Stores the query in a private field.
     */
    fun setQuery(query: SearchQuery) {
        this.query = query
    }

fun setLastResponseInfo(responseInfo: ResponseInfo) {
        this.responseInfo = responseInfo
    }



    /**
     * Each create() builds a fresh source and publishes it so errorNetwork can switch to it;
     * postValue is used because the paging library calls create off the main thread.
     */
    class DataSourceFactory( private val model: TelleTixService): DataSource
    .Factory<Int, SearchAgentListItem>() {
        val sourceLiveData = MutableLiveData<PageKeyedDataSourceDataSource>()

        override fun create(): DataSource<Int, SearchAgentListItem> {
            val source =  PageKeyedDataSourceDataSource(model )
            sourceLiveData.postValue(source)
            return source
        }
    }

    class PageKeyedDataSourceDataSource(private val model: TelleTixService): PageKeyedDataSource<Int,
            SearchAgentListItem>
        () {

        /**
         * Receives exceptions from loadInitial; errorNetwork exposes it through switchMap.
         */
        internal var errorEvent = MutableLiveData<Throwable>()

        /**
         * Fetches every agent synchronously from getTelleTix and wraps each one in a list item.
         * Passing null previous and next keys marks the list as complete, so no further pages are
         * requested. On an exception the error is posted and the callback is never called, so no
         * new list is delivered.
         */
        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int,
                SearchAgentListItem>) {

            try{
                var list:List<SearchAgentListItem> = model.getTelleTix().map { it ->   SearchAgentListItem(it) }

                callback.onResult(list, null, null)

            }catch(e: Exception){
                errorEvent.postValue(e)
            }
        }

        override fun loadAfter(params: LoadParams<Int>,callback: LoadCallback<Int, SearchAgentListItem>)  {

            // Because loadInitial supplies a null next key, paging does not normally call this; if
            // it did, it would return an empty page with the key advanced by one.
            callback.onResult(emptyList(), params.key +1)
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SearchAgentListItem>) {
            //do nothing
        }

    }
}
