/*
 * Gson model of a followed profile; its seller id and tenant are derived from its links.
 */
package dk.lorraria.android.api.model.followees

import com.google.gson.annotations.SerializedName

import dk.lorraria.android.api.model.shared.Link
import dk.lorraria.android.extensions.isUuidValid
import dk.dallatec.androidutil.StringUtil

data class SocialFollowee(
    @SerializedName("name") val name: String? = null,
    @SerializedName("zip") val zip: Int? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("profilePictureUri") val profilePictureUri: String? = null,
    @SerializedName("profileLink") val profileLink: String? = null,
    @SerializedName("links") val links: List<Link> = ArrayList()
) {
  /**
   * Finds the first link whose rel is "self", ignoring case, and returns the last part of its
   * href; null when there is no such link or its href is null.
   */
  fun sellerId(): String? = links.firstOrNull { SELF_REL.equals(it.rel, ignoreCase = true) }?.href?.let { href ->
    StringUtil.getLastPartOfUrl(href)
  }

  fun tenant(): String = when {
    // A seller id that passes isUuidValid maps to "dbaboost"; a null or any other id maps to
    // "dba".
    sellerId()?.isUuidValid == true -> "dbaboost"
    else -> "dba"
  }

  companion object {
    private const val SELF_REL = "self"
  }
}
