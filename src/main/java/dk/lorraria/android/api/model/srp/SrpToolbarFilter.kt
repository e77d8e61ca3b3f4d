/*
 * Gson-mapped filter that pairs a scope string with a key string.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpToolbarFilter(

  @SerializedName("scope")
  var scope: String,

  @SerializedName("key")
  var key: String

)
