package dk.dallatec.androidutil.tracking.pulse

import util.StringTripleJoiner
import com.google.gson.JsonObject
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.pulse.Pulse.EventType
import dk.dallatec.androidutil.tracking.pulse.Pulse.EventType.Click
import dk.dallatec.androidutil.tracking.pulse.Pulse.Intent
import dk.dallatec.androidutil.tracking.pulse.Pulse.Intent.Contact
import dk.dallatec.androidutil.tracking.pulse.Pulse.Intent.Delete
import dk.dallatec.androidutil.tracking.pulse.Pulse.Intent.Like
import dk.dallatec.androidutil.tracking.pulse.Pulse.Intent.Open
import dk.dallatec.androidutil.tracking.pulse.Pulse.Intent.Play
import dk.dallatec.androidutil.tracking.pulse.Pulse.Intent.Save
import dk.dallatec.androidutil.tracking.pulse.Pulse.Intent.Share
import dk.dallatec.androidutil.tracking.pulse.Pulse.Intent.Stop
import dk.dallatec.androidutil.tracking.pulse.Pulse.Intent.Unlike
import dk.dallatec.androidutil.tracking.pulse.Pulse.Object
import dk.dallatec.androidutil.tracking.pulse.Pulse.ObjectType
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

/**
 *    An event is something that happens on an Object or a collection of Objects.
 * Events are used to track user interactions with the shopping experience.
 *
 *    For example, a user browses to a search result page where she interacts with two search
 * listings. The first listing was shown to the user higher up in the search result set than the
 * second listing. She clicks on the first listing to open the listing. This may be described in the
 * following manner:
 * - Page displaying search result as object (Id: page:SRP/2567)
 * - listing1; Rank: 7
 * - listing2; Rank: 9
 *
 * Event:
 * User selected a search result with type 'Offering'
 *
 * PulseEvent(
 *  type=Click,
 *  intent=Open,
 *  page=UIElement(id=SRP/2567,..),
 *  origin=ListingItem(id=listing1,..),
 *  target=Offering(id=offer57983,..))
 */
@Suppress("PropertyName", "VariableNaming")
data class PulseEvent(
    val type:        EventType,
    val objectType:  ObjectType,
    val intent:      Intent? = null
): SchemaObject {

    /** optional event name */
    var name:        String? = null
    /** the UI screen on which the event took place */
    var page:        SchemaObject? = null
    /** the schemaObject on which this event was executed */
    var target:      SchemaObject? = null
    /** the schemaObject that initiated the execution of this event */
    var origin:      SchemaObject? = null

    /**
     * JSON keys of the event. "page" is nested inside "object" rather than sitting at the top
     * level.
     */
    object Key {
        const val eventName        = "name"
        const val eventType        = "@type"
        const val eventIntent      = "intent"
        const val eventObject      = "object"
        const val eventObjectPage  = "page"
        const val eventOrigin      = "origin"
        const val eventTarget      = "target"
    }

    /**
     * Each val is one shared instance, so a name, page, target or origin set on it stays set for
     * every later use. Data class copy(), equals and hashCode cover only type, objectType and
     * intent, so a copy starts with those four vars null.
     */
    companion object {
        val favoriteAdd         = PulseEvent(Click, Object.UIElement(Object.TypeName.favoriteAd), Like)
        val favoriteRemove      = PulseEvent(Click, Object.UIElement(Object.TypeName.favoriteAd), Unlike)
        val callSeller          = PulseEvent(Click, Object.UIElement(Object.TypeName.callSeller), Contact)
        val smsSeller           = PulseEvent(Click, Object.UIElement(Object.TypeName.smsSeller), Contact)

        /**
         * Begin and Success share one UI element type and differ only in intent, Open versus
         * Contact.
         */
        val chatSellerBegin     = PulseEvent(Click, Object.UIElement(Object.TypeName.chatSeller), Open)
        val chatSellerSuccess   = PulseEvent(Click, Object.UIElement(Object.TypeName.chatSeller), Contact)

        /** Buttons */
        val emailSellerBegin    = PulseEvent(Click, Object.UIElement(Object.TypeName.emailSeller), Open)
        val emailSellerSuccess  = PulseEvent(Click, Object.UIElement(Object.TypeName.emailSeller), Contact)

        val externalViewItem    = PulseEvent(Click, Object.UIElement(Object.TypeName.externalViewItem), Open)
        val shareAd             = PulseEvent(Click, Object.UIElement(Object.TypeName.shareAd), Share)
        val saveSearchSuccess   = PulseEvent(Click, Object.UIElement(Object.TypeName.saveSearch), Save)

        val resultsSellerBegin  = PulseEvent(Click, Object.UIElement(Object.TypeName.soi), Open)

        /**
         * This is a function, not a val, so each call gets a fresh event carrying its own rank;
         * rank defaults to null.
         */
        fun searchResultItem(rank: Int? = null) = PulseEvent(Click, Object.ListingItem(Object.TypeName.searchResultItem, rank), Open)

        val frontpageItem          = PulseEvent(Click, Object.RecommendationItem(Object.TypeName.frontpageItem), Open)

        val classifiedAdItem = PulseEvent(Click, Object.RecommendationItem(Object.TypeName.classifiedAdItem), Open)
        val threeSixtyClicked = PulseEvent(Click, Object.UIElement(Object.TypeName.threeSixty), Open)
        val sellerOtherItems = PulseEvent( Click, Object.UIElement(Object.TypeName.sellerOtherItems), Open)
        val favoriteItem =PulseEvent(Click, Object.FavoriteItem(Object.TypeName.favoriteItem), Open)

        val listingRankingInfo =PulseEvent(Click, Object.UIElement(Object.TypeName.listingRankingInfo), Open)

        val videoPlay = PulseEvent(Click, Object.UIElement(Object.TypeName.videoPlay), Play)
        val videoProgress = PulseEvent(Click, Object.UIElement(Object.TypeName.videoStop), Stop)

        val deleteClassifiedAd = PulseEvent(Click, Object.UIElement(Object.TypeName.deleteClassifiedAd), Delete)
    }



    // ************************************ build methods ***********************************

    override fun buildJson(): JsonObject {
        // on failure the properties added so far are kept
        val json = JsonObject()
        try {
            json.apply {

                // Only type is always written. Intent and name are left out when null rather than
                // written as JSON null.
                addProperty(Key.eventType, type.name)
                intent?.let { addProperty(Key.eventIntent, it.name) }
                name?.let { addProperty(Key.eventName, it) }

                // The object entry is added whenever building gets this far, whether or not page
                // is set.
                add(Key.eventObject, buildObject())

                target?.let { add(Key.eventTarget, it.buildJson()) }
                origin?.let { add(Key.eventOrigin, it.buildJson()) }
            }

        } catch (e: Exception) {
            // The exception is logged and swallowed, so the caller always gets a JsonObject, which
            // may lack the object, target or origin entries.
            Log.error("Failed to build json for pulse event: ${e.message}", e)
        }
        return json
    }


    private fun buildObject(): JsonObject {
        return JsonObject().also { obj ->
            objectType.enrichWithProperties(obj)

            page?.let {
                // Page is nested inside the object entry, not placed beside type and intent.
                obj.add(Key.eventObjectPage, it.buildJson())
            }
        }
    }



    // ************************************ other ***********************************

    fun description(): String {
        // A null name or intent becomes an empty string, so all three slots are always passed to
        // the joiner.
        val nameStr = name ?: ""
        val typeStr = type.name
        val intentStr = intent?.name ?: ""

        return StringTripleJoiner.join(nameStr, typeStr, intentStr)
    }
}
