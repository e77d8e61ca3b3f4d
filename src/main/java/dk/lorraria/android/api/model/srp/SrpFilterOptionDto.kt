package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName
import dk.lorraria.android.api.model.shared.GeoLocation

/**
 * Gson fills this class without running its constructor, since not every parameter has a default.
 * A field missing from the JSON therefore stays null even when typed non-null, and defaults such
 * as emptyList() are not applied. nestedFilterOptions holds options of this same type, nested to
 * any depth.
 */
data class SrpFilterOptionDto(
        @SerializedName("title")
        var title: String,

        @SerializedName("key")
        var key: String,

        @SerializedName("type")
        var type: SrpNavigatorType? = null,

        // Scope of the filter
        @SerializedName("scope")
        var scope: String? = null,

        // Range min value
        @SerializedName("rangeMin")
        var rangeMin: Double? = null,

        // Range max value
        @SerializedName("rangeMax")
        var rangeMax: Double? = null,

        // Formatting of the range min/max values
        @SerializedName("rangeFormatting")
        var rangeFormatting: SrpRangeFormatting? = null,

        // String representation of a unit added to a range representation.
        @SerializedName("rangeUnit")
        var rangeUnit: String? = null,

        // Parent filter, or null
        @SerializedName("parent")
        var parent: SrpParentFilterDto? = null,

        // List of filter values
        @SerializedName("values")
        var values: List<SrpFilterValueDto> = emptyList(),

        // If there is a selected range for a range option the range is stored here
        @SerializedName("selectedRanges")
        var selectedRanges: List<SrpSearchRangeDto>? = null,

        // If there is a selected radius - e.g. near you/distance from
        @SerializedName("selectedRadius")
        var selectedRadius: Int? = null,

        // Selected geo location if relevant
        @SerializedName("selectedGeoLocation")
        var selectedGeoLocation: GeoLocation? = null,

        @SerializedName("nestedFilterOptions")
        var nestedFilterOptions: List<SrpFilterOptionDto>? = null
)
