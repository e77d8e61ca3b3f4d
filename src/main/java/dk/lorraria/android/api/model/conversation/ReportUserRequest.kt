/*
 * Pairs a user id with a report message; neither field is nullable.
 */
package dk.lorraria.android.api.model.conversation

import com.google.gson.annotations.SerializedName

data class ReportUserRequest(
  @SerializedName("userId")
  val userId: String,
  @SerializedName("message")
  val message: String
)
