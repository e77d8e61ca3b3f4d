/*
 * Describes one search filter that Gson maps to and from JSON, named by its required key.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

/**
 * Only key must be given: scope, parent, value, values and ranges default to null, so a filter can
 * be built with any subset of them.
 */
data class SrpFilterDto(@SerializedName("key") var key: String,
                        @SerializedName("scope") var scope: String? = null,
                        @SerializedName("parent") var parent: SrpParentFilterDto? = null,
                        @SerializedName("value") var value: String? = null,
                        @SerializedName("values") var values: List<String>? = null,
                        @SerializedName("ranges") var ranges: List<SrpSearchRangeDto>? = null)
