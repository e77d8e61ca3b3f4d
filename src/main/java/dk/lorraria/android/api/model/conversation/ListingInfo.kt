/*
 * Holds a listing's details as nullable strings that Gson fills from JSON keys named like each
 * property; keys missing from the JSON leave their fields null.
 */
package dk.lorraria.android.api.model.conversation

import com.google.gson.annotations.SerializedName

data class ListingInfo(

  @SerializedName("externalId")
  var externalId: String? = null,

  @SerializedName("price")
  var price: String? = null,

  @SerializedName("created")
  var created: String? = null,

  @SerializedName("pictureUri")
  var pictureUri: String? = null,

  @SerializedName("title")
  var title: String? = null,

  @SerializedName("location")
  var location: String? = null,

  @SerializedName("userName")
  var userName: String? = null

) {

  /**
   * Prints all seven properties, and a null one appears as the text "null".
   */
  override fun toString(): String {
    return "ListingInfo(externalId=$externalId, price=$price, created=$created, pictureUri=$pictureUri, title=$title, location=$location, userName=$userName)"
  }
}
