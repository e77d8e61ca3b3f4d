package io.swagger.client.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Pays with one of the user's saved cards.
 */
data class SyiPayWithSavedCardRequest (
    @SerializedName("cardAccountId")
    var cardAccountId: String? = null
) : Serializable
