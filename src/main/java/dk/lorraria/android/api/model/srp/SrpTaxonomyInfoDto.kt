/*
 * Gson-mapped pair of a nullable text key and a numeric id.
 */
package dk.lorraria.android.api.model.srp

import com.google.gson.annotations.SerializedName

data class SrpTaxonomyInfoDto(

  @SerializedName("key")
  var key: String?,
  @SerializedName("id")
  var id: Long,

  )
