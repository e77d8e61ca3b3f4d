/*
 * Gson-mapped buyer conversation that groups listing info, the buyer chat and comments, all
 * nullable.
 */
package dk.lorraria.android.api.model.conversation

import com.google.gson.annotations.SerializedName

data class BuyerConversation(
    @SerializedName("listingInfo") var listingInfo: ListingInfo? = null,
    @SerializedName("chat") var chat: BuyerChat? = null,
    @SerializedName("comments") var comments: Comments? = null
)
