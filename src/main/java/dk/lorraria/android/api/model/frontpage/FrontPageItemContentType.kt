/*
 * Gson maps each type string to its constant by exact name, and any other string reads as null.
 */
package dk.lorraria.android.api.model.frontpage

import com.google.gson.annotations.SerializedName

enum class FrontPageItemContentType {
    @SerializedName("CallToAction")
    CallToAction,
    @SerializedName("Gallery")
    Gallery,
    @SerializedName("Guide")
    Guide,
    @SerializedName("DbaShopping")
    DbaShopping
}
