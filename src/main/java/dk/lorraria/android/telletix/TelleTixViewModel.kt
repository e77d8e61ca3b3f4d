/*
 * Shows a user's saved search agents to the UI as a paged list and runs create, edit, delete and
 * notification-toggle actions against TelleTixService. The UI observes the LiveData fields, each
 * wrapped in Event, for progress, errors, navigation and results. Each action starts a uiJob,
 * calls the service, records tracking events and then fills those fields. Pager builds a new
 * TelleTixDataSource whenever it needs one and stores it in dataSource, so refresh() can
 * invalidate it and make Pager load the list again.
 */
package dk.lorraria.android.telletix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

import app.followees.listeners.ErrorReporter

import dk.lorraria.android.api.model.searchagent.SearchAgent
import dk.lorraria.android.api.model.srp.SrpSearchResponseDto
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.notification.CanHandleNotificationPermission
import dk.lorraria.android.services.DbaNotificationManager
import dk.lorraria.android.services.TelleTixService
import dk.lorraria.android.tracking.firebase.DbaTrackCategorySavedSearches.Action
import dk.lorraria.android.tracking.firebase.Tracker
import dk.lorraria.android.ui.util.SrpTrackingData
import dk.dallatec.androidutil.tracking.EcgTracker
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker

import kotlinx.coroutines.flow.Flow

import javax.inject.Inject

/**
 * Implements CanHandleNotificationPermission by supplying notificationManager and
 * requestNotificationPermission, and allows the permission question only for a logged-in user.
 */
class TelleTixViewModel @Inject constructor(
    private val searchAgentService: TelleTixService,
    private val loginProvider: LoginProvider,
    override val notificationManager: DbaNotificationManager,
) : ViewModel(), CanHandleNotificationPermission {

    /**
     * Typed as Any because the toggle handlers post the raw exception here, and the other handlers
     * pass this field to ErrorReporter.report.
     */
    val errorMessage: MutableLiveData<Event<Any>> by lazy { MutableLiveData<Event<Any>>() }
    val showProgress: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    var editItem: MutableLiveData<Event<SearchAgent>> = MutableLiveData()
    var createItem: MutableLiveData<Event<SearchAgent>> = MutableLiveData()
    var searchSaved: MutableLiveData<Event<SearchAgent>> = MutableLiveData()
    val navigateToSrp: MutableLiveData<Event<String>> = MutableLiveData()
    val navigateToLogin: MutableLiveData<Event<Boolean>> = MutableLiveData()
    override val requestNotificationPermission: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Getting a reference to the data source allows us do [invalidate] if it is needed, for example after an item has been deleted.
     */
    private var dataSource: TelleTixDataSource? = null

    /**
     * The page size has no effect on the result, because load ignores its params and returns every
     * agent in one page; cachedIn keeps the loaded data for new collectors while viewModelScope
     * lives.
     */
    val flow: Flow<PagingData<SearchAgent>> = Pager(
        PagingConfig(pageSize = 20)
    ) {
        // This factory runs again after every invalidate, so saving each new source here keeps
        // refresh() pointed at the current one.
        dataSource = TelleTixDataSource(searchAgentService)
        dataSource!!
    }.flow.cachedIn(viewModelScope)

    // Deletes the agents one after another, consuming the list from the front
    private suspend fun deleteTelleTix(list: MutableList<SearchAgent>) {
        if (list.isEmpty()) {
            return
        }
        val searchAgent = list[0]
        list.removeAt(0)
        // An agent without an id stops the whole run, so agents after it in the list are not
        // deleted.
        val searchAgentId = searchAgent.searchAgentId ?: return
        try {
            Tracker.savedSearches.userEventStage(Action.SavedSearchDelete).attempt()
            searchAgentService.deleteSearchAgent(searchAgentId)
            Tracker.savedSearches.userEventStage(Action.SavedSearchDelete).success()
            // The recursion goes one level deep per agent. A failed delete is reported here and
            // not rethrown, so later agents stay undeleted and onDelete still refreshes.
            deleteTelleTix(list)
        } catch (e: Exception) {
            Tracker.savedSearches.userEventStage(Action.SavedSearchDelete).fail()
            ErrorReporter.report(e, errorMessage)
        }
    }

    fun onClickFinishCreate(trackingCategory: String, searchAgent: SearchAgent) {
        uiJob {
            try {
                showProgress.postValue(Event(true))
                EcgTracker.trackUserEventStage(trackingCategory, "SaveSearch").attempt()
                // The !! turns a null service result into an exception, so a null result goes to
                // the catch below, which hides progress and reports the error.
                searchAgentService.createSearchAgent(searchAgent)!!.let {
                    val pushEnabledOrDisabled =
                        if (searchAgent.pushNotification) "pushEnabled" else "pushDisabled"
                    EcgTracker.trackUserEventStage(trackingCategory, "SaveSearch", pushEnabledOrDisabled).success()
                    // The same page, taken from the SRP tracking data, is passed for both page
                    // parameters.
                    PulseTracker.trackEvent(
                        PulseEvent.saveSearchSuccess,
                        pushEnabledOrDisabled,
                        PulsePageBuilder.extractPageFromParameters(SrpTrackingData.trackingData?.pulse),
                        PulsePageBuilder.extractPageFromParameters(SrpTrackingData.trackingData?.pulse)
                    )
                    showProgress.postValue(Event(false))
                    // Uses setValue, which LiveData allows only on the main thread, unlike the
                    // postValue calls around it.
                    searchSaved.value = Event(it)
                    if (searchAgent.pushNotification) {
                        // Notification permission is only considered when the saved search has
                        // push turned on.
                        shouldRequestNotificationPermission()
                    }
                }
            } catch (e: Exception) {
                EcgTracker.trackUserEventStage(trackingCategory, "SaveSearch").fail()
                showProgress.postValue(Event(false))
                ErrorReporter.report(e, errorMessage)
            }
        }
    }

    fun onClickFinishEdit(trackingCategory: String, searchAgent: SearchAgent) {
        uiJob {
            try {
                // Without an id the edit does nothing: no progress is shown and nothing is tracked
                // or reported.
                val searchAgentId = searchAgent.searchAgentId ?: return@uiJob
                showProgress.postValue(Event(true))
                EcgTracker.trackUserEventStage(trackingCategory, "SavedSearchEdit").attempt()
                searchAgentService.editSearchAgent(searchAgentId, searchAgent)!!.let {
                    EcgTracker.trackUserEventStage(
                        trackingCategory,
                        "SavedSearchEdit",
                        if (searchAgent.pushNotification) "pushEnabled" else "pushDisabled"
                    ).success()
                    showProgress.postValue(Event(false))
                    searchSaved.value = Event(it)
                    // Reloads the list so a changed name takes its new place in the name sort.
                    refresh()
                    if (searchAgent.pushNotification) {
                        shouldRequestNotificationPermission()
                    }
                }
            } catch (e: Exception) {
                EcgTracker.trackUserEventStage(trackingCategory, "SavedSearchEdit").fail()
                showProgress.postValue(Event(false))
                ErrorReporter.report(e, errorMessage)
            }
        }
    }

    fun onClickPerformSearch(searchAgent: SearchAgent) {
        Tracker.savedSearches.userEvent(Action.PerformSavedSearch)
        navigateToSrp.value = Event(searchAgent.searchUrl)
    }

    fun onClickStartCreate(dto: SrpSearchResponseDto) {
        uiJob {
            // The login check comes before any service call; a logged-out user is sent to login
            // and nothing else happens.
            if (!loginProvider.isLoggedIn()) {
                navigateToLogin.postValue(Event(true))
                return@uiJob
            }

            try {
                showProgress.postValue(Event(true))
                val url = dto.searchAgent.url
                val searchAgent = searchAgentService.getSearchAgentByUrl(url)!!
                showProgress.postValue(Event(false))
                // The service returns an agent for the URL in both cases. A non-null id means a
                // saved search already exists for it, so the UI edits that search instead of
                // creating a second one.
                if (searchAgent.searchAgentId != null)
                    editItem.value = Event(searchAgent)
                else
                    createItem.value = Event(searchAgent)

            } catch (e: Exception) {
                showProgress.postValue(Event(false))
                ErrorReporter.report(e, errorMessage)
            }
        }
    }

    /**
     * A null item is ignored, so no job is started.
     */
    fun onDelete(item: SearchAgent?) {
        if (item == null) {
            return
        }
        onDelete(mutableListOf(item))
    }

    fun onDelete(items: List<SearchAgent>) {
        uiJob {
            try {
                // The copy keeps the caller's list intact while deleteTelleTix empties its own
                // list.
                deleteTelleTix(items.toMutableList())
                // Runs even after a failed delete, because deleteTelleTix catches its own errors,
                // so the list shows whatever was removed.
                refresh()
            } catch (e: Exception) {
                ErrorReporter.report(e, errorMessage)
            }
        }
    }

    fun onToggleEmail(searchAgent: SearchAgent, enabled: Boolean, onNewValue: (Boolean) -> Unit) {
        uiJob {
            // The old value is captured before the change so the catch can restore it.
            val oldValue = searchAgent.emailNotification
            try {
                val searchAgentId = searchAgent.searchAgentId ?: return@uiJob
                // Changes the caller's object before the request is sent. On failure the catch
                // puts the old value back and calls onNewValue with it, so the switch returns to
                // its old state.
                searchAgent.emailNotification = enabled

                searchAgentService.editSearchAgent(searchAgentId, searchAgent)!!.run {
                    val enableOrDisabled = if (emailNotification) "enabled" else "disabled"
                    // Inside run the receiver is the agent the service returned, so onNewValue
                    // gets the server's value, which may differ from enabled.
                    onNewValue(emailNotification)
                    Tracker.savedSearches.userEventStage(Action.ToggleEmail, enableOrDisabled).success()
                }
            } catch (e: Exception) {
                Tracker.savedSearches.userEventStage(Action.ToggleEmail).fail()
                // Unlike the other handlers, this posts the exception directly instead of going
                // through ErrorReporter.
                errorMessage.postValue(Event(e))
                searchAgent.emailNotification = oldValue
                onNewValue(oldValue)
            }
        }
    }

    /**
     * Works like onToggleEmail but for pushNotification; turning push on here does not ask for
     * notification permission.
     */
    fun onTogglePush(searchAgent: SearchAgent, enabled: Boolean, onNewValue: (Boolean) -> Unit) {
        uiJob {
            val oldValue = searchAgent.pushNotification
            try {
                val searchAgentId = searchAgent.searchAgentId ?: return@uiJob
                searchAgent.pushNotification = enabled

                searchAgentService.editSearchAgent(searchAgentId, searchAgent)!!.run {
                    val enableOrDisabled = if (pushNotification) "enabled" else "disabled"
                    onNewValue(pushNotification)
                    Tracker.savedSearches.userEventStage(Action.TogglePush, enableOrDisabled).success()
                }
            } catch (e: Exception) {
                Tracker.savedSearches.userEventStage(Action.TogglePush).fail()
                errorMessage.postValue(Event(e))
                searchAgent.pushNotification = oldValue
                onNewValue(oldValue)
            }
        }
    }

    override fun prerequisitesForAskingAboutNotificationPermission(): Boolean = loginProvider.isLoggedIn()

    fun refresh() {
        dataSource?.invalidate()
    }

    class TelleTixDataSource(
        private val service: TelleTixService
    ) : PagingSource<Int, SearchAgent>() {
        override suspend fun load(
            params: LoadParams<Int>
        ): LoadResult<Int, SearchAgent> {
            return try {

                // Fetches the whole list on every load, whatever params.key is. The null prev and
                // next keys tell Paging that no other pages exist.
                val telleTix = service.getTelleTix()!!
                LoadResult.Page(telleTix.sortedBy { it.name }, null, null)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        /**
         * With null keys on the only page, both branches give null, so a refresh always starts
         * with a fresh initial load.
         */
        override fun getRefreshKey(state: PagingState<Int, SearchAgent>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }
    }
}
