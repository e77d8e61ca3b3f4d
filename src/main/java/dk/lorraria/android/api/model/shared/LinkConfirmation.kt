/*
 * Gson fills LinkConfirmation from a link's confirmation JSON object: title, message, and the
 * confirm and dismiss texts, all nullable.
 */
package dk.lorraria.android.api.model.shared

import com.google.gson.annotations.SerializedName

data class LinkConfirmation(
    @SerializedName("title")
    var title: String?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("confirmText")
    var confirmText: String?,

    @SerializedName("dismissText")
    var dismissText: String?
)
