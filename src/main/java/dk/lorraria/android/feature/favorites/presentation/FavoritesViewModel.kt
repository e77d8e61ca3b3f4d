/*
 * Runs the favorites screen. A Paging 3 Pager builds a FavoritesDataSource for each paging
 * generation; that source loads pages from FavoriteService and maps each entry to a ListingUiDto.
 * A change in login state, a new sorting, a delete with refresh or any FavoriteUpdateEvent on the
 * EventBus ends in refresh(). That call invalidates the latest data source, so the Pager builds a
 * fresh one with the current settings. Screen state is held in a MutableStateFlow exposed as a
 * StateFlow, and one-time navigation goes out as Event values on LiveData.
 */
package dk.lorraria.android.feature.favorites.presentation

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import dk.lorraria.android.R
import dk.lorraria.android.api.helper.AdHelper
import dk.lorraria.android.architecture.Event
import dk.lorraria.android.eventbus.events.FavoriteUpdateEvent
import dk.lorraria.android.exceptions.NotLoggedInException
import dk.lorraria.android.extensions.locationText
import dk.lorraria.android.extensions.getTimeRemaining
import dk.lorraria.android.extensions.hasBoldText
import dk.lorraria.android.extensions.hasHeadline
import dk.lorraria.android.extensions.hasShipping
import dk.lorraria.android.extensions.hasUrgency
import dk.lorraria.android.extensions.isDealer
import dk.lorraria.android.extensions.uiJob
import dk.lorraria.android.feature.favorites.domain.model.FavoriteSorting
import dk.lorraria.android.feature.favorites.presentation.model.FavoritesViewState
import dk.lorraria.android.feature.favorites.presentation.model.ListingStatusUi
import dk.lorraria.android.feature.favorites.presentation.model.ListingUiDto
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.services.FavoriteService
import dk.lorraria.android.services.impl.DefaultFavoriteService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.ui.model.navigation.VipNavigationEvent
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTargetBuilder
import dk.dallatec.androidutil.tracking.pulse.PulseTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class FavoritesViewModel @Inject constructor(
    private val favoriteService: FavoriteService,
    private val loginProvider: LoginProvider,
    private val resources: Resources,
    private val settings: ApplicationSettings,
) : ViewModel() {

    /**
     * Set by the Pager factory to the source it last created, and used only by refresh(). It stays
     * null until favoritesFlow is first collected, so a refresh before then does nothing.
     */
    private var dataSource: FavoritesDataSource? = null

    val navigateToVip = MutableLiveData<Event<VipNavigationEvent>>()
    val navigateToLogin = MutableLiveData<Event<Boolean>>()

    /**
     * Login and sorting are read once here. Later changes arrive through the login collector in
     * init and through onSortingSelected.
     */
    private val mutableState = MutableStateFlow(
        FavoritesViewState(
            loggedIn = loginProvider.isLoggedIn(),
            sortingSelected = settings.favoriteSorting
        )
    )
    val state: StateFlow<FavoritesViewState> = mutableState

    init {
        // Paired with the unregister in onCleared. Without it, onFavoriteEvent never receives
        // FavoriteUpdateEvents.
        EventBus.getDefault().register(this)

        // Observe login changes
        viewModelScope.launch {
            loginProvider.loginStateFlow.collect { isLoggedIn ->
                Log.debug("Collect loginStateFlow = $isLoggedIn")
                // Only a real change updates state and reloads, so a re-emitted unchanged value
                // costs no extra load. The storage is switched here too, as MainActivityViewModel
                // may switch it only after this reload has read the old one.
                if (isLoggedIn != mutableState.value.loggedIn) {
                    mutableState.value = state.value.copy(loggedIn = isLoggedIn)
                    (favoriteService as? DefaultFavoriteService)?.serviceType =
                        if (isLoggedIn) DefaultFavoriteService.ServiceType.API else DefaultFavoriteService.ServiceType.FILE
                    refresh()
                }
            }
        }
    }

    /**
     * initialLoadSize matches pageSize so that page N always covers the same items. With the
     * Paging default of three pages, page 2 would overlap the first load. The factory reads
     * settings.favoriteSorting each time it runs, so a new sorting applies from the next
     * invalidation. cachedIn keeps loaded pages in viewModelScope.
     */
    val favoritesFlow: Flow<PagingData<ListingUiDto>> = Pager(
        PagingConfig(pageSize = 20, initialLoadSize = 20),
        pagingSourceFactory = {
            FavoritesDataSource(
                favoriteService = this.favoriteService,
                loginProvider = this.loginProvider,
                resources = this.resources,
                fetchQnaFavorites = false,
                sorting = settings.favoriteSorting
            ).also { dataSource = it }
        }
    ).flow.cachedIn(viewModelScope)

    class FavoritesDataSource internal constructor(
        private val favoriteService: FavoriteService,
        private val loginProvider: LoginProvider,
        private val resources: Resources,
        private val fetchQnaFavorites: Boolean = false,
        private val sorting: FavoriteSorting
    ) : PagingSource<Int, ListingUiDto>() {

        // Picks the page to restart from after invalidation. If the closest page has prevKey 2, it
        // returns 3; for the first page, prevKey is null and nextKey 2 gives 1. With no anchor it
        // returns null, and load starts at page 1.
        override fun getRefreshKey(state: PagingState<Int, ListingUiDto>): Int? {
            return state.anchorPosition?.let {
                state.closestPageToPosition(it)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
            }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListingUiDto> {
            return try {
                // Thrown inside the try, so a logged-out user gets LoadResult.Error carrying
                // NotLoggedInException rather than an empty page.
                if (!loginProvider.isLoggedIn()) {
                    throw NotLoggedInException()
                }

                // Keys are 1-based page numbers, and a null key on the first load means page 1.
                val page = params.key ?: 1

                this.favoriteService
                    .let {
                        if (fetchQnaFavorites) {
                            it.getFavoritesForQna(page, params.loadSize, sorting)
                        } else {
                            it.getFavorites(page, params.loadSize, sorting)
                        }
                    }
                    .map {
                        // The heading is used only when the ad has a headline and the heading
                        // isn't blank; otherwise the title comes from AdHelper.getTitle, with ""
                        // as the fallback. A null formatted price hits !! and throws, which turns
                        // the whole page into an error. extraInfo shows the owner's display name
                        // for dealers and the time remaining for everyone else.
                        ListingUiDto(
                            externalId = it.ad.adExternalId,
                            imageUrl = AdHelper.getSrpImageUrl(it.ad),
                            title = (if (it.ad.hasHeadline() && !it.ad.heading.isNullOrBlank()) it.ad.heading else AdHelper.getTitle(
                                it.ad
                            )) ?: "",
                            hasBoldText = it.ad.hasBoldText(),
                            hasShipping = it.ad.hasShipping(),
                            listingStatus = toListingState(it.ad.adStatus.statusId),
                            isUrgent = it.ad.hasUrgency(),
                            isValidated = it.ad.isUserNemidValidated,
                            location = it.ad.adAddress?.locationText ?: "",
                            price = AdHelper.getFormattedPrice(it.ad)!!,
                            extraInfo =
                            if (it.ad.isDealer()) {
                                it.ad.adOwner?.adOwnerDisplayname ?: ""
                            } else {
                                it.ad.getTimeRemaining(resources) ?: ""
                            }
                        )
                    }.let {
                        // Example: page 1 with loadSize 20 that returns 20 items gives prevKey
                        // null and nextKey 2. Page 3 that returns 7 items gives prevKey 2 and
                        // nextKey null, which ends the list. A full last page causes one more
                        // load; when that load comes back empty, paging ends.
                        LoadResult.Page(
                            data = it,
                            prevKey = if (page <= 1) null else page - 1,
                            nextKey = if (it.size >= params.loadSize) page + 1 else null

                        )
                    }
            } catch (e: Exception) {
                // Any exception from the login check, the service or the mapping becomes an error
                // result for the Paging UI.
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Removes the ids one after another, then refreshes if asked. On the first failure, ids
     * already removed stay removed, the refresh is skipped and errorMessage is set. A mutable copy
     * is passed because removeFavorites consumes its list.
     */
    fun onDelete(listingIds: List<String>, shouldRefresh: Boolean) {
        uiJob {
            try {
                removeFavorites(listingIds.toMutableList())

                if (shouldRefresh)
                    refresh()
            } catch (e: Exception) {
                mutableState.value =
                    state.value.copy(
                        errorMessage = resources.getString(R.string.dialog_api_error_unknown)
                    )
            }
        }
    }

    fun onFavoriteClicked(listing: ListingUiDto) {
        PulseTracker.trackEvent(
            PulseEvent.favoriteItem,
            target = PulseTargetBuilder.createClassifiedAd(listing.externalId),
            page = PulsePageBuilder.favorites
        )
        navigateToVip.postValue(
            Event(
                VipNavigationEvent(
                    listing.externalId,
                    openShare = false,
                    openQna = false,
                    null,
                    true
                )
            )
        )
    }

    /**
     * Takes ids from the front of the list and waits for each service call before the next one.
     * Because of tailrec this runs as a loop, so a long list doesn't grow the stack.
     */
    private tailrec suspend fun removeFavorites(listingIds: MutableList<String>) {
        if (listingIds.isEmpty()) return
        val listingId = listingIds[0]
        listingIds.removeAt(0)

        // Read again for each id from the current state. isFavorite is true unless the state is in
        // Qna mode.
        val isSelectedNormalFavorite = !state.value.isQna

        favoriteService.removeFavorite(
            listingId = listingId, isFavorite = isSelectedNormalFavorite
        )

        return removeFavorites(listingIds)
    }

    fun onLogin() {
        navigateToLogin.postValue(Event(true))
    }

    /**
     * MAIN thread mode runs the invalidation on the main thread. Every FavoriteUpdateEvent reloads
     * the list, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteEvent(event: FavoriteUpdateEvent) {
        refresh()
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }


    /**
     * A null event posts nothing.
     */
    fun parseDeepLink(deepLinkVipNavEvent: VipNavigationEvent?) {
        deepLinkVipNavEvent?.let { navigateToVip.postValue(Event(it)) }
    }

    /**
     * Invalidation makes the Pager call its factory again, and getRefreshKey picks the starting
     * page.
     */
    fun refresh() {
        dataSource?.invalidate()
    }

    fun onSortingSelected(selectedSorting: FavoriteSorting) {
        // Picking the current sorting again does nothing. A new sorting is saved to settings
        // before refresh, because the factory reads it from there.
        if (selectedSorting != settings.favoriteSorting) {
            settings.favoriteSorting = selectedSorting
            mutableState.value = state.value.copy(sortingSelected = selectedSorting)
            refresh()
        }
    }

}

/**
 * Status 1 is an active listing (as Ad.isListingActive reads it); any other status shows as inactive.
 */
private fun toListingState(statusId: Int?): ListingStatusUi =
    if (statusId == 1) ListingStatusUi.Active else ListingStatusUi.Inactive
