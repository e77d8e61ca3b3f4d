/*
 * Holds text for a report-user input, mapping the JSON keys inputLabel and inputPlaceholder to
 * shorter property names.
 */
package dk.lorraria.android.api.model.conversation

import com.google.gson.annotations.SerializedName

data class ReportUserInfo(
  @SerializedName("inputLabel")
  val label: String?,
  @SerializedName("inputPlaceholder")
  val placeholder: String?,
  @SerializedName("articleUrl")
  val articleUrl: String?
)
