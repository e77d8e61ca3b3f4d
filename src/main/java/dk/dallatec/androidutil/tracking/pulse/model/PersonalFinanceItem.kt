/*
 * Builds the JSON for a personal finance item and nests the JSON of its optional price and
 * external partner under their own keys.
 */
package dk.dallatec.androidutil.tracking.pulse.model

import com.google.gson.JsonObject
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.pulse.PulseTracker

data class PersonalFinanceItem(
    val id: String

) : SchemaObject {

    /**
     * These optional parts are set after construction and read only in buildJson, so they must be
     * assigned before it is called if they are to appear in the output.
     */
    var externalPartner: ExternalPartner? = null
    var offerType: OfferType? = null
    var price: PersonalFinancePrice? = null

    override fun buildJson(): JsonObject {
        val json = JsonObject()
        try {
            // The id always goes into an sdrn-style @id such as
            // sdrn:<clientId>:personalfinanceitem:42; because id is the only constructor property,
            // data-class equality ignores the optional vars.
            json.addProperty(
                "@id",
                "sdrn:${PulseTracker.clientId}:personalfinanceitem:$id"
            )
            json.addProperty("@type", "PersonalFinanceItem")
            if(offerType != null)
                json.addProperty("offerType", offerType!!.description)
            if (price != null)
                json.add("price", price!!.buildJson())
            if (externalPartner != null)
                json.add("externalPartner", externalPartner!!.buildJson())
        } catch (e: Exception) {
            Log.error("Failed to build json for PersonalFinanceItem: ${e.message}", e)
        }
        return json
    }
}
