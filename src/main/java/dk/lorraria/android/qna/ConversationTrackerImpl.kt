/*
 * Sends conversation events through the Pulse tracking helpers, all tied to the conversation page
 * object. A link click is sent on every call, using the link's click-tracking name. System-message
 * views go through ensureMaxOneTracking under the given name instead. clearStatefulTracking
 * empties the map this class holds for StatefulTracking.
 */
package dk.lorraria.android.qna

import dk.lorraria.android.api.model.conversation.ChatSystemMessageLinkDto
import dk.lorraria.android.tracking.CanTrackPulseEvents
import dk.lorraria.android.tracking.StatefulTracking
import dk.lorraria.android.tracking.pulse.chatSystemMessageLinkClick
import dk.lorraria.android.tracking.pulse.chatSystemMessageView
import dk.lorraria.android.tracking.pulse.conversation
import dk.dallatec.androidutil.tracking.pulse.PulseEvent
import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

class ConversationTrackerImpl : CanTrackPulseEvents, StatefulTracking, ConversationTracker {
    /**
     * A getter, so the page object is read from PulsePageBuilder on each access.
     */
    override val pageObject: SchemaObject get() = PulsePageBuilder.conversation

    override var statefulTracking: MutableMap<String, String> = mutableMapOf()

    override fun clearStatefulTracking() {
        statefulTracking.clear()
    }

    override fun clickChatSystemMessageLink(link: ChatSystemMessageLinkDto) {
        trackPulseEvent(PulseEvent.chatSystemMessageLinkClick, link.clickTrackingName)
    }

    override fun viewChatSystemMessage(name: String) {
        ensureMaxOneTracking(PulseEvent.chatSystemMessageView, name)
    }
}
