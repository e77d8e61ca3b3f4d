/*
 * Holds one value of a search filter option, read from JSON through Gson, with its names, raw
 * value, hit count, selection state and owning option.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

/**
 * When built in code, selectedName, isSelected and isDefault have defaults, but taxonomy, hits and
 * parent must be passed, even as null.
 */
data class SrpFilterValueDto(
        @SerializedName("name")
        var name: String,

        @SerializedName("selectedName")
        var selectedName: String? = null,

        @SerializedName("value")
        var value: String,

        @SerializedName("taxonomy")
        var taxonomy: SrpTaxonomyDto?,

        @SerializedName("hits")
        var hits: Long?,

        @SerializedName("isSelected")
        var isSelected: Boolean = false,

        @SerializedName("isDefault")
        var isDefault: Boolean = false,

        @SerializedName("parent")
        var parent: SrpFilterOptionDto?
)
