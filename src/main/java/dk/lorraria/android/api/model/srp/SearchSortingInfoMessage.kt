package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

/**
 * Information message about search sorting, with an optional link
 */
data class SearchSortingInfoMessage(
    @SerializedName("messageText") val messageText: String,
    @SerializedName("link") private val uncheckedLink: String?
) {
    /**
     * @return null if the link is missing or empty.
     */
    fun url(): String? {
        // An empty link counts the same as a missing one, so callers only need a null check.
        return uncheckedLink.takeUnless { it.isNullOrEmpty() }
    }
}
