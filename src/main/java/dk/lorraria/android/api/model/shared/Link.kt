/*
 * Gson maps a JSON link object onto Link; its body and confirmation keys fill nested LinkBody and
 * LinkConfirmation objects.
 */
package dk.lorraria.android.api.model.shared

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves it null.
 */
data class Link(
    @SerializedName("caption")
    var caption: String?,

    @SerializedName("type")
    var type: String?,

    @SerializedName("rel")
    var rel: String?,

    @SerializedName("verb")
    var verb: String?,

    @SerializedName("href")
    var href: String?,

    @SerializedName("gaTrackingText")
    var gaTrackingText: String?,

    @SerializedName("body")
    var body: LinkBody?,
    
    @SerializedName("confirmation")
    var confirmation: LinkConfirmation?
)
