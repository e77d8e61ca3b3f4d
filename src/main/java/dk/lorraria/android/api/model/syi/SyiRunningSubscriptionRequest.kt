/*
 * Gson-mapped, Serializable object carrying a single required selected flag.
 */
package dk.lorraria.android.api.model.syi

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SyiRunningSubscriptionRequest(

  @SerializedName("selected")
  var selected: Boolean,

) : Serializable
