/*
 * Named UI-element events added to PulseEvent's companion, so callers can write
 * PulseEvent.menuButtonClick. Each one is a custom getter, so every read builds a fresh PulseEvent
 * and no instance is shared between reads. An event is made from an event type, a UI element with
 * a given type name and, for most of them, an intent.
 */
package dk.lorraria.android.tracking.pulse

import dk.dallatec.androidutil.tracking.pulse.Pulse
import dk.dallatec.androidutil.tracking.pulse.PulseEvent

// events
val PulseEvent.Companion.chatShippingBannerClick: PulseEvent get() = PulseEvent(Pulse.EventType.Click, Pulse.Object.UIElement(Pulse.Object.TypeName.chatShippingBanner), Pulse.Intent.Open)

val PulseEvent.Companion.chatShippingBuyLinkClick: PulseEvent get() = PulseEvent(Pulse.EventType.Click, Pulse.Object.UIElement(Pulse.Object.TypeName.chatShippingBuyLink), Pulse.Intent.Open)

val PulseEvent.Companion.chatShippingInfoLinkClick: PulseEvent get() = PulseEvent(Pulse.EventType.Click, Pulse.Object.UIElement(Pulse.Object.TypeName.chatShippingInfoLink), Pulse.Intent.Open)

/**
 * Unlike the other clicks, this event is built without an intent argument.
 */
val PulseEvent.Companion.chatSystemMessageLinkClick: PulseEvent get() = PulseEvent(Pulse.EventType.Click, Pulse.Object.UIElement(Pulse.Object.TypeName.chatSystemMessageLink))

/**
 * This is the only View event here, and like the link click above it carries no intent.
 */
val PulseEvent.Companion.chatSystemMessageView: PulseEvent get() = PulseEvent(Pulse.EventType.View, Pulse.Object.UIElement(Pulse.Object.TypeName.chatSystemMessage))

val PulseEvent.Companion.classifiedAdBannerClick: PulseEvent get() = PulseEvent(Pulse.EventType.Click, Pulse.Object.UIElement(Pulse.Object.TypeName.classifiedAdBanner), Pulse.Intent.Open)

val PulseEvent.Companion.menuButtonClick: PulseEvent get() = PulseEvent(Pulse.EventType.Click, Pulse.Object.UIElement(Pulse.Object.TypeName.menuButton), Pulse.Intent.Open)

val PulseEvent.Companion.reportUserModalOpen: PulseEvent get() = PulseEvent(Pulse.EventType.Click, Pulse.Object.UIElement(Pulse.Object.TypeName.reportUserModalOpen), Pulse.Intent.Open)

/**
 * The two submit events use the Send intent, while the open and click events use Open.
 */
val PulseEvent.Companion.reportUserModalSubmit: PulseEvent get() = PulseEvent(Pulse.EventType.Click, Pulse.Object.UIElement(Pulse.Object.TypeName.reportUserModalSubmit), Pulse.Intent.Send)

val PulseEvent.Companion.shareAddressClick: PulseEvent get() = PulseEvent(Pulse.EventType.Click, Pulse.Object.UIElement(Pulse.Object.TypeName.shareAddressButton), Pulse.Intent.Open)

val PulseEvent.Companion.shippingModalSubmit: PulseEvent get() = PulseEvent(Pulse.EventType.Click, Pulse.Object.UIElement(Pulse.Object.TypeName.shippingModalSubmit), Pulse.Intent.Send)
