/*
 * Fetches vertical-search models, hit counts, latest searches and blog content from
 * DbaRestApiLegacy and reports each result or error to a TypedCallback. Every request is observed
 * on the Android main thread and wrapped in RxRetryHandler.retry(2, 250). Its subscription is then
 * added to one shared AndroidDisposable, so dispose() can cancel all pending requests at once. The
 * two search-based calls build their query parameters with SearchHelper, using a FilterContext
 * that reads the current location from LocationService.
 */
package dk.lorraria.android.services.impl

import dk.lorraria.android.api.retrofit.DbaRestApiLegacy
import dk.lorraria.android.filters.FilterContext
import dk.lorraria.android.filters.FilterManager
import dk.lorraria.android.rx.AndroidDisposable
import dk.lorraria.android.rx.RxRetryHandler
import dk.lorraria.android.search.SearchHelper
import dk.lorraria.android.search.VerticalSearch
import dk.lorraria.android.services.DisposableService
import dk.lorraria.android.services.LocationService
import dk.lorraria.android.services.VerticalSearchService
import dk.lorraria.android.util.MapLocation
import dk.lorraria.android.util.TypedCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.swagger.client.model.BlogContentResponse
import io.swagger.client.model.LatestSearchesResponse

class DefaultVerticalSearchService(
    private val locationService: LocationService,
    private val filterManager: FilterManager,
    private val dbaApi: DbaRestApiLegacy
) : VerticalSearchService, DisposableService {

    private val compositeDisposable = AndroidDisposable()

    override fun dispose() = compositeDisposable.dispose()

    /**
     * The VerticalSearch passed in is updated in place and handed back through onSuccess. The
     * caller's own object therefore ends up with the new filters, hit count and display limits.
     */
    override fun fetchVerticalSearchModel(search: VerticalSearch, callback: TypedCallback<VerticalSearch>) {
        val params = SearchHelper.getQueryParams(search, mFilterContext)
        val disposable = dbaApi.getVerticalSearchModelRequest(params)
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RxRetryHandler.retry(2, 250))
            .subscribe(
                { vm ->
                    search.filters = filterManager.createFilterSet(vm)
                    // A missing hit count is stored as 0, so a model with null hits leaves
                    // search.hits at 0.
                    search.hits = vm.hits ?: 0
                    search.numberOfGlobalFiltersToShow =
                        vm.displayConfig.numberOfGloablFiltersToShow
                    search.numberOfMatrixFiltersToShow =
                        vm.displayConfig.numberOfMatrixFiltersToShow
                    callback.onSuccess(search)
                },
                { err ->
                    callback.onError(err)
                }
            )
        // Holding the subscription in compositeDisposable lets dispose() cancel this request if it
        // is still running.
        compositeDisposable.add(disposable)
    }

    override fun fetchVerticalSearchAbundance(search: VerticalSearch, callback: TypedCallback<Int>) {
        val params = SearchHelper.getQueryParams(search, mFilterContext)
        val disposable = dbaApi.getAbundanceSearchRequest(params)
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RxRetryHandler.retry(2, 250))
            .subscribe({ response ->
                if (response.hits == null) {
                    // The response is patched before it is reported, so onSuccess receives 0
                    // instead of null when the server sends no hit count.
                    response.hits = 0
                }
                callback.onSuccess(response.hits)
            }, { err ->
                callback.onError(err)
            })

        compositeDisposable.add(disposable)
    }

    override fun fetchLatestSearchesForCategory(
        categoryId: Int,
        callback: TypedCallback<LatestSearchesResponse>
    ) {
        val disposable = dbaApi.getLatestSearchesRequest(categoryId)
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RxRetryHandler.retry(2, 250))
            .subscribe({ result ->
                callback.onSuccess(result)
            }, { err ->
                callback.onError(err)
            })

        compositeDisposable.add(disposable)
    }

    override fun fetchBlogContentForSection(sectionId: Int, callback: TypedCallback<BlogContentResponse>) {
        val disposable = dbaApi.getBlogContentBySectionRequest(sectionId)
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RxRetryHandler.retry(2, 250))
            .subscribe({ result ->
                callback.onSuccess(result)
            }, { err ->
                callback.onError(err)
            })

        compositeDisposable.add(disposable)
    }

    /**
     * The location is read again on every getCurrentLocation call, so query parameters use the
     * position at the time of the request. When LocationService has no location, this returns null
     * instead of a MapLocation.
     */
    private val mFilterContext: FilterContext = object : FilterContext {
        override fun getCurrentLocation(): MapLocation? {
            val loc = locationService.currentLocation
            return loc?.let { MapLocation(it.latitude, it.longitude) }
        }
    }

}
