package dk.lorraria.android.api.model.conversation

/**
 * A clickable link of a system message
 */
data class ChatSystemMessageLinkDto(
    val caption: String,
    val rel: String,
    val href: String,
    val clickTrackingName: String,
)
