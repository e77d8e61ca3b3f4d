/*
 * Page objects for the app's screens. Each is a getter that calls the builder's createPage with a
 * fixed name, so every read yields a new SchemaObject.
 */
package dk.lorraria.android.tracking.pulse

import dk.dallatec.androidutil.tracking.pulse.PulsePageBuilder
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

val PulsePageBuilder.reportUser: SchemaObject get() = createPage("ReportUser")

// Shipping
val PulsePageBuilder.shippingForm: SchemaObject get() = createPage("ShippingForm")

val PulsePageBuilder.shippingLandingPage: SchemaObject get() = createPage("ShippingLandingPage")

val PulsePageBuilder.myAds: SchemaObject get() = createPage("MyAds")

val PulsePageBuilder.myMessages: SchemaObject get() = createPage("MyMessages")

/**
 * The page name passed here is "Menu", not the property's own name.
 */
val PulsePageBuilder.myDbaMenu: SchemaObject get() = createPage("Menu")

val PulsePageBuilder.conversation: SchemaObject get() = createPage("Conversation")
