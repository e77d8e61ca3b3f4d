/*
 * Gives the Pulse tracking object type names used by this app as extension properties on the
 * TypeName companion, so callers can write `TypeName.menuButton`. Each getter has no backing
 * field, so every access builds a new TypeName that wraps a fixed string. The string sent is not
 * always the property name spelled out: for example, chatShippingBuyLink sends "MessageBuyLink"
 * and chatShippingBanner sends "ChatBanner".
 */
package dk.lorraria.android.tracking.pulse

import dk.dallatec.androidutil.tracking.pulse.Pulse

val Pulse.Object.TypeName.Companion.reportUserModalOpen: Pulse.Object.TypeName
    get() {
        return Pulse.Object.TypeName("ReportUserModalOpen")
    }
val Pulse.Object.TypeName.Companion.reportUserModalSubmit: Pulse.Object.TypeName
    get() {
        return Pulse.Object.TypeName("ReportUserModalSubmit")
    }

val Pulse.Object.TypeName.Companion.menuButton: Pulse.Object.TypeName
    get() {
        return Pulse.Object.TypeName("MenuButton")
    }

val Pulse.Object.TypeName.Companion.classifiedAdBanner: Pulse.Object.TypeName
    get() {
        return Pulse.Object.TypeName("ClassifiedAdBanner")
    }

val Pulse.Object.TypeName.Companion.shareAddressButton: Pulse.Object.TypeName
    get() {
        return Pulse.Object.TypeName("ShareAddressButton")
    }

val Pulse.Object.TypeName.Companion.shippingModalSubmit: Pulse.Object.TypeName
    get() {
        return Pulse.Object.TypeName("ShippingModalSubmit")
    }

val Pulse.Object.TypeName.Companion.chatSystemMessage: Pulse.Object.TypeName
    get() {
        return Pulse.Object.TypeName("ChatSystemMessage")
    }

val Pulse.Object.TypeName.Companion.chatSystemMessageLink: Pulse.Object.TypeName
    get() {
        return Pulse.Object.TypeName("ChatSystemMessageLink")
    }

/**
 * Tracked as "MessageBuyLink", so any matching done on the tracking side must use that string
 * rather than the property name.
 */
val Pulse.Object.TypeName.Companion.chatShippingBuyLink: Pulse.Object.TypeName
    get() {
        return Pulse.Object.TypeName("MessageBuyLink")
    }

val Pulse.Object.TypeName.Companion.chatShippingBanner: Pulse.Object.TypeName
    get() {
        return Pulse.Object.TypeName("ChatBanner")
    }

val Pulse.Object.TypeName.Companion.chatShippingInfoLink: Pulse.Object.TypeName
    get() {
        return Pulse.Object.TypeName("MessageInfoLink")
    }
