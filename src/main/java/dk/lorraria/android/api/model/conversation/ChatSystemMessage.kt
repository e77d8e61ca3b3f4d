/*
 * Models a conversation system message that Gson reads from JSON by the serialized names. It
 * carries display text, a priority, an optional alert type, tracking event names and links. The
 * companion builds a sample instance for previews from one of two fixed sets of text and link.
 */
package dk.lorraria.android.api.model.conversation

import com.google.gson.annotations.SerializedName
import io.swagger.client.model.Link

/**
 * A system message shown in a conversation, with a title, a message and links.
 */
data class ChatSystemMessage(

    @SerializedName("priority")
    val priority: Int,
    @SerializedName("alertType")
    val alertType: ChatSystemMessageAlertType?,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("pulseViewEventName")
    val pulseViewEventName: String,
    @SerializedName("links")
    val links: List<Link>,
) {

    companion object {

        fun previewMock(deeplinkMock: Boolean = true) = (
            listOf(
                "Du skriver med en ikke-valideret bruger",
                "Vi foreslår at være ekstra forsigtig. " +
                    "Bed dem evt. om at validere sig ved Markedspladsen, eller udfør handlen personligt.",
                "Hvordan undgår jeg at blive snydt?",
                "content",
                "https://guide.marketplace.example/livsstil/raad-til-sikker-handel",
            ).takeUnless { deeplinkMock }
                ?: listOf(
                    "Du mangler at validere din profil",
                    "Vis andre du er sikker at handle med, " +
                        "ved at bekræfte din identitet med MitID.",
                    "Valider profil",
                    "action",
                    "marketplace://www.marketplace.example/min-konto/nemid/registrer",
                )
            )
            .let { (title, message, linkCaption, linkRel, linkHref) ->
                ChatSystemMessage(
                    priority = 0,
                    alertType = ChatSystemMessageAlertType.Alert,
                    type = "someType",
                    title = title,
                    message = message,
                    pulseViewEventName = "someViewName",
                    links = listOf(
                        Link(
                            caption = linkCaption,
                            rel = linkRel,
                            href = linkHref,
                            pulseClickEventName = "someClickName"
                        ),
                    )
                )
            }
    }
}
