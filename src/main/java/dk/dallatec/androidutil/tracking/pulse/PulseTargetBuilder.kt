package dk.dallatec.androidutil.tracking.pulse

import com.google.gson.JsonObject
import dk.dallatec.androidutil.tracking.pulse.model.ClassifiedAd
import dk.dallatec.androidutil.tracking.pulse.model.Fields
import dk.dallatec.androidutil.tracking.pulse.model.RelatedTo
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

/**
 * Every buildJson reads PulseTracker.clientId when it runs, not when the object is created, so
 * PulseTracker.setupTracker must have run first. Otherwise the lateinit access throws
 * UninitializedPropertyAccessException.
 */
object PulseTargetBuilder {
    /**
     * Creates a ClassifiedAd target with the provided input.
     * @param id The content ID of the classified ad
     */
    fun createClassifiedAd(id: String): ClassifiedAd = object : ClassifiedAd {
        override fun buildJson(): JsonObject = JsonObject().apply {
            // With clientId "abc" and id "42" the result is "sdrn:abc:classified:42". The name and
            // category are always sent as empty strings.
            addProperty(PulseTrackingDataLayerKey.idKey, "sdrn:${PulseTracker.clientId}:classified:$id")
            addProperty(PulseTrackingDataLayerKey.typeKey, "ClassifiedAd")
            addProperty(PulseTrackingDataLayerKey.nameKey, "")
            addProperty("contentId", id)
            addProperty("category", "")
        }
    }

    /**
     * Returns a new EmailContact object
     */
    fun createEmailContact(id: String, name: String? = null): SchemaObject = object : SchemaObject {
        override fun buildJson(): JsonObject = JsonObject().apply {
            addProperty(PulseTrackingDataLayerKey.typeKey, "EmailContact")
            // A null name leaves the key out entirely instead of writing a JSON null.
            name?.let {
                addProperty(PulseTrackingDataLayerKey.nameKey, name)
            }
            // Nests the full ClassifiedAd JSON, so the reply target's id also carries the
            // clientId.
            add("inReplyTo", createClassifiedAd(id).buildJson())
        }
    }

    /**
     * Returns a new Conversation object
     */
    fun createConversation(conversationId: String, name: String, id: String): SchemaObject =
        object : SchemaObject {
            override fun buildJson(): JsonObject = JsonObject().apply {
                addProperty(PulseTrackingDataLayerKey.idKey, "sdrn:${PulseTracker.clientId}:conversation:$conversationId")
                addProperty(PulseTrackingDataLayerKey.nameKey, name)
                addProperty(PulseTrackingDataLayerKey.typeKey, "Conversation")
                add("inReplyTo", createClassifiedAd(id).buildJson())
            }
        }

    /**
     * Returns a new PhoneContact object
     */
    fun createPhoneContact(id: String? = null): SchemaObject = object : SchemaObject {
        override fun buildJson(): JsonObject = JsonObject().apply {
            addProperty(PulseTrackingDataLayerKey.typeKey, "PhoneContact")
            // Without an id there is no inReplyTo key at all, not an empty object.
            id?.let {
                add("inReplyTo", createClassifiedAd(it).buildJson())
            }
        }
    }

    /**
     * Returns a new Video target object
     * @param id The id of the video
     */
    fun createVideo(
        id: String,
        autoplay: Boolean = false,
        muted: Boolean = false,
        embed: Boolean = true
    ): SchemaObject =
        object : SchemaObject {
            override fun buildJson(): JsonObject = JsonObject().apply {
                addProperty(PulseTrackingDataLayerKey.idKey, "sdrn:${PulseTracker.clientId}:video:$id")
                addProperty(PulseTrackingDataLayerKey.typeKey, "Video")
                // These are written as JSON booleans. embed defaults to true while the other two
                // default to false.
                addProperty("autoplay", autoplay)
                addProperty("muted", muted)
                addProperty("embed", embed)
            }
        }

    /**
     * Returns a new Listing target object
     * @param id The id of the listing
     */
    fun createListing(id: String): SchemaObject =
        object : SchemaObject {
            override fun buildJson(): JsonObject = JsonObject().apply {
                addProperty(PulseTrackingDataLayerKey.idKey, "sdrn:${PulseTracker.clientId}:listing:$id")
                addProperty(PulseTrackingDataLayerKey.typeKey, "Listing")
            }
        }

    /**
     * Returns a new ExternalContent target object
     */
    fun createExternalContent(id: String, name: String = id): SchemaObject =
        object : SchemaObject {
            // The name defaults to the id, so the name key is always present.
            override fun buildJson(): JsonObject = JsonObject().apply {
                addProperty(PulseTrackingDataLayerKey.idKey, "sdrn:${PulseTracker.clientId}:externalcontent:$id")
                addProperty(PulseTrackingDataLayerKey.nameKey, name)
                addProperty(PulseTrackingDataLayerKey.typeKey, "ExternalContent")
            }
        }

    /**
     * Creates an object of type Form
     * @param id The unique identifier of the form
     * @param name The (machine) name of the form
     * @param relatedTo An object to be added as the `RelatedTo` property
     * @param fields A dictionary of form fields
     * @param items An array of subforms
     * @return A `Form` being a Pulse schema object
     */
    @Deprecated(
        "PulseFormBuilder handles creation of any form, not just as target. Redirecting this call to avoid having to refactor in both ClientOne and ClientTwo",
        ReplaceWith("PulseFormBuilder.createForm(id, name, relatedTo, items, fields)")
    )
    fun createForm(id: String,
                   name: String,
                   relatedTo: RelatedTo? = null,
                   items: Array<SchemaObject>? = null,
                   fields: Fields? = null
    ): Pulse.Object.Form = PulseFormBuilder.createForm(id, name, relatedTo, items, fields)

    /**
     * Creates a "Contact" form named "EmailSeller" with the given 'RelatedTo' property
     */
    fun createEmailContactForm(relatedTo: RelatedTo? = null): Pulse.Object.Form = createForm("Contact", "EmailSeller", relatedTo = relatedTo)

    /**
     * Creates fields for a `ReportListing` object
     * @param reason The reason the listing was reported
     */
    fun createReportListingFields(reason: String): Fields = Fields().apply {
        // Assigning the same key again replaces the earlier reason.
        listOfValues["reason"] = reason
    }
}
