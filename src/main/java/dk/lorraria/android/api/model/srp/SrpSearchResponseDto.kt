/*
 * Holds one page of search results parsed by Gson from JSON. Each @SerializedName key maps onto a
 * property. Besides the items and hit count, it carries pagination, the current search parameters,
 * filter, toolbar and sorting options, and search-agent data. It also carries optional tracking,
 * pulse, advertising and sorting-notice payloads.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName
import dk.dallatec.androidutil.tracking.GtmTrackingDataLayer

/**
 * Gson sets fields reflectively, so the null defaults here take effect only when the object is
 * built from Kotlin code.
 */
data class SrpSearchResponseDto(
        @SerializedName("location")
        var location: String,
        @SerializedName("hits")
        var hits: Int,
        @SerializedName("pageTitle")
        var pageTitle: String,
        @SerializedName("items")
        var items: List<SrpItemDto>,
        @SerializedName("pagination")
        var pagination: SrpPaginationDto?,
        @SerializedName("searchParameters")
        var searchParameters: SrpSearchParametersDto,
        @SerializedName("filterOptions")
        var filterOptions: List<SrpFilterOptionDto>,
        @SerializedName("toolbarFilters")
        var toolbarFilters: List<SrpToolbarFilter>,
        @SerializedName("sortings")
        var sortings: List<SrpSortingDto>,
        @SerializedName("searchAgent")
        var searchAgent: SrpSearchAgentDto,
        @SerializedName("dataLayer")
        val dataLayer: GtmTrackingDataLayer? = null,
        @SerializedName("pulse")
        val pulse: Map<String, Any>? = null,
        @SerializedName("advertising")
        val advertising: SrpAdvertisingDto? = null,
        @SerializedName("resultsSortingInfoMessage")
        val sortingInfoMessage: SearchSortingInfoMessage? = null
)
