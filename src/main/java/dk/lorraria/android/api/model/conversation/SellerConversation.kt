/*
 * Groups a listing with its chats and comments, each nullable and filled by Gson from matching
 * JSON keys.
 */
package dk.lorraria.android.api.model.conversation

import com.google.gson.annotations.SerializedName

data class SellerConversation(

  @SerializedName("listingInfo")
  var listingInfo: ListingInfo? = null,

  @SerializedName("chats")
  var chats: Chats? = null,

  @SerializedName("comments")
  var comments: Comments? = null

) {

  /**
   * Prints all three parts through their own string forms.
   */
  override fun toString(): String {
    return "SellerConversation(listingInfo=$listingInfo, chats=$chats, comments=$comments)"
  }
}
