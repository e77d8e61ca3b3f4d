/*
 * Holds seven string names as one value with generated equals, hashCode and copy.
 */
package dk.dallatec.androidutil.tracking

data class WebTrackingLegacyNames(
    val eventKey: String,
    val screenViewEventName: String,
    val eventName: String,
    val screenNameKey: String,
    val eventCategoryKey: String,
    val eventActionKey: String,
    val eventLabelKey: String
)
