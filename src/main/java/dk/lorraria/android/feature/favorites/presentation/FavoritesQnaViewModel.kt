/*
 * Holds the state and paged list for the Qna favorites screen. A Pager builds a
 * FavoritesViewModel.FavoritesDataSource with fetchQnaFavorites set and the stored sorting. It
 * keeps the latest source so that refresh can invalidate it, which makes the Pager build a fresh
 * one. Deletes, sorting changes and clicks update the StateFlow, the sorting setting or the
 * navigation LiveData. A sorting change, or a delete asked to reload, ends in refresh.
 */
package dk.lorraria.android.feature.favorites.presentation

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import dk.lorraria.android.R
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting
import dk.lorraria.android.feature.favorites.presentation.model.FavoritesViewState
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.services.FavoriteService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTargetBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class FavoritesQnaViewModel @Inject constructor(
    private val favoriteService: FavoriteService,
    private val loginProvider: LoginProvider,
    private val resources: Resources,
    private val settings: ApplicationSettings
) : ViewModel() {

    /**
     * VIP Navigation
     */
    val navigateToVip = MutableLiveData<Event<VipNavigationEvent>>()
    /**
     * Starts as a Qna state with the login status and persisted sorting. loggedIn is read once
     * here, and no method below changes it.
     */
    private val mutableState = MutableStateFlow(FavoritesViewState(isQna = true, loggedIn = loginProvider.isLoggedIn(), sortingSelected = settings.favoriteSorting))
    /**
     * Exposed as a read-only StateFlow, so only this view model writes state.
     */
    val state: StateFlow<FavoritesViewState> = mutableState

    /** Used to store datasource in order to refresh the data*/
    private var dataSource: FavoritesViewModel.FavoritesDataSource? = null

    /**
     * Page size and initial load are both 20 items. cachedIn keeps loaded pages in viewModelScope,
     * so re-collecting the flow does not reload them.
     */
    val favoritesQnaFlow = Pager(
            PagingConfig(pageSize = 20, initialLoadSize = 20)
    ) {
        FavoritesViewModel.FavoritesDataSource(
                favoriteService,
                loginProvider,
                resources,
                fetchQnaFavorites = true,
                sorting = settings.favoriteSorting
        )
                .also {
                    // Keeps only the newest source, so refresh invalidates the one currently in
                    // use rather than an earlier one.
                    dataSource = it
                }
    }.flow.cachedIn(viewModelScope)

    /**
     * Removes ids front to back with one service call each, consuming the list until it is empty.
     * For example, ["a","b"] removes "a", then "b", then returns. The recursion depth equals the
     * id count. A failing call stops the remaining removals and propagates to onDelete.
     */
    private suspend fun removeFavorites(listingIds: MutableList<String>) {
        if (listingIds.isEmpty()) return

        val id = listingIds.removeAt(0)
        // The flag is !isQna. State starts with isQna = true and every copy below keeps it, so
        // this view model always passes false.
        favoriteService.removeFavorite(id, !state.value.isQna)

        removeFavorites(listingIds)
    }

    /**
     * Removes the given favorites one by one, optionally reloading the list afterwards
     */
    fun onDelete(listingIds: List<String>, shouldReloadResults: Boolean) {
        uiJob {
            try {
                // Copied because removeFavorites consumes the list; the caller's list is left
                // untouched.
                removeFavorites(listingIds.toMutableList())
                // Reload happens only after every removal succeeded, since an exception skips it.
                if (shouldReloadResults) {
                    refresh()
                }
            } catch (exception: Exception) {
                // Any exception from a removal or refresh shows the generic unknown API error.
                // Removals finished before the failure stay done.
                mutableState.value = state.value.copy(errorMessage = resources.getString(R.string.dialog_api_error_unknown))
            }
        }
    }

    /**
     * Tracks the click and navigates to the listing
     */
    fun onFavoriteClicked(listing: ListingUiDto) {
        PulseTracker.trackEvent(event = PulseEvent.favoriteItem,
                target = PulseTargetBuilder.createClassifiedAd(listing.externalId),
                page = PulsePageBuilder.favorites)

        // Opens the listing by externalId with the share and Qna panels closed and the seller's
        // other items shown. postValue allows this call from any thread.
        navigateToVip.postValue(Event(VipNavigationEvent(listing.externalId, openShare = false, openQna = false, messageId = null, showSellersOtherItems = true)))
    }

    fun onSortingSelected(selectedSorting: FavoriteSorting) {
        // Reselecting the current sorting does nothing. Otherwise the choice is saved before
        // refresh, so the new data source reads it.
        if (selectedSorting !== settings.favoriteSorting) {
            settings.favoriteSorting = selectedSorting
            mutableState.value = state.value.copy(sortingSelected = selectedSorting)
            refresh()
        }
    }

    fun refresh() {
        // Before the Pager has built a source, dataSource is null and this does nothing.
        dataSource?.invalidate()
    }
}
