/*
 * Carries the actions allowed on a listing as Gson-mapped JSON flags, plus optional upsell and
 * message content.
 */
package dk.lorraria.android.api.model.vip

import com.google.gson.annotations.SerializedName
import io.swagger.client.model.InformationMessage
import io.swagger.client.model.VipUpsellDto
import java.io.Serializable

/**
 * The last property is read from the JSON key disableRepostMessage and defaults to null; because
 * the class is Serializable, serializing an instance also needs any non-null upsell or message to
 * be serializable.
 */
data class SyiAllowedListingActionsDto(
    @SerializedName("edit")
    val edit: Boolean,
    @SerializedName("repost")
    val repost: Boolean,
    @SerializedName("upsell")
    val upsell: VipUpsellDto?,
    @SerializedName("showGraph")
    val showGraph: Boolean,
    @SerializedName("buyPackageLabel")
    val buyPackageLabel: Boolean,
    @SerializedName("startRunningSubscription")
    val startRunningSubscription: Boolean,
    @SerializedName("stopRunningSubscription")
    val stopRunningSubscription: Boolean,
    @SerializedName("delete")
    val delete: Boolean,
    @SerializedName("activate")
    val activate: Boolean,
    @SerializedName("deactivate")
    val deactivate: Boolean,
    @SerializedName("disableRepostMessage")
    val disableRepostInformationMessage: InformationMessage? = null
) : Serializable
