/*
 * Binds the fixed category "Conversation" to four messaging actions, typing the EcgPageTracker
 * base with the nested enum so only these can be passed.
 */
package dk.lorraria.android.tracking.firebase

import dk.dallatec.androidutil.tracking.EcgPageTracker
import dk.dallatec.androidutil.tracking.EcgPageTrackerAction

class DbaTrackCategoryConversation : EcgPageTracker<DbaTrackCategoryConversation.Action>() {
    override var category: String = "Conversation"

    enum class Action(val value: String) : EcgPageTrackerAction {
        CannedQuestionSendClick("CannedQuestionSendClick"),
        R2SChat("R2SChat"),
        MessageSend("MessageSend"),
        QnAReplyPotential("QnAReplyPotential");

        /**
         * Returns the stored string, not the enum name, so renaming a constant leaves the reported
         * value unchanged.
         */
        override val actionValue: String
            get() = value
    }
}
