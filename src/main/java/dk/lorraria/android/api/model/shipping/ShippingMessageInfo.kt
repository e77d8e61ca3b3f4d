/*
 * Holds a receiver and an optional external id, which stays null unless one is given or parsed.
 */
package dk.lorraria.android.api.model.shipping

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object succeeds only if the receiver's runtime class is serializable
 * too.
 */
class ShippingMessageInfo(
    @SerializedName("externalId")
    var externalId: Int? = null,
    @SerializedName("receiver")
    val receiver: ShippingPersonInputDto
): Serializable
