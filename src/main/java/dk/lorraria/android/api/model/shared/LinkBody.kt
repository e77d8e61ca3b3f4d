/*
 * Gson fills LinkBody from a link's body JSON object, one nullable property per @SerializedName
 * key.
 */
package dk.lorraria.android.api.model.shared

import com.google.gson.annotations.SerializedName

data class LinkBody(
    @SerializedName("type")
    var type: String?,

    @SerializedName("externalId")
    var externalId: String?,

    @SerializedName("text")
    var text: String?,

    @SerializedName("cannedType")
    var cannedType: Int?
)
