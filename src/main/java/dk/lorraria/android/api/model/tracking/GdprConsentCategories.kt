/*
 * Maps each consent category key to a Boolean, read by Gson.
 */
package dk.lorraria.android.api.model.tracking

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GdprConsentCategories(
    @SerializedName("categories") val categories: Map<String, Boolean>
) : Serializable
