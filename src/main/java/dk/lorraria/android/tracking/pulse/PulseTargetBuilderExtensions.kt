/*
 * Shortcut target builders that fill in preset arguments.
 */
package dk.lorraria.android.tracking.pulse

import dk.dallatec.androidutil.tracking.pulse.Pulse
import dk.dallatec.androidutil.tracking.pulse.PulseTargetBuilder
import dk.dallatec.androidutil.tracking.pulse.model.RelatedTo
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

/**
 * Always builds the form with the fixed pair "Contact" and "ChatSeller", and passes relatedTo
 * through, which defaults to null.
 */
fun PulseTargetBuilder.createChatForm(relatedTo: RelatedTo? = null): Pulse.Object.Form = createForm("Contact", "ChatSeller", relatedTo)

/**
 * A null name becomes an empty string, and the id is passed twice, as the first and third
 * arguments of the builder's three-argument createConversation.
 */
fun PulseTargetBuilder.createConversation(id: String, name: String? = null): SchemaObject = createConversation(id, name ?: "", id)
