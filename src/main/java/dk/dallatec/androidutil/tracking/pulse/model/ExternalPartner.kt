/*
 * Holds optional partner and product details and turns them into a JSON object that carries only
 * the fields that have been set.
 */
package dk.dallatec.androidutil.tracking.pulse.model

import com.google.gson.JsonObject
import dk.dallatec.androidutil.Log

class ExternalPartner : SchemaObject {
    var brandId: String? = null
    var brandName: String? = null
    var partnerType: PartnerType? = null
    var productId: String? = null
    var productName: String? = null
    var referralCommission: Boolean? = null
    var subBrandId: String? = null
    var subBrandName: String? = null

    override fun buildJson(): JsonObject {
        val json = JsonObject()
        try {
            // Each property is added only when it is non-null, so an unset field is left out of
            // the JSON rather than written as null; key order follows these checks, not the order
            // the fields are declared in.
            if (brandId != null)
                json.addProperty("brandId", brandId)
            if (brandName != null)
                json.addProperty("brandName", brandName)
            if (subBrandId != null)
                json.addProperty("subBrandId", subBrandId)
            if (subBrandName != null)
                json.addProperty("subBrandName", subBrandName)
            if (productId != null)
                json.addProperty("productId", productId)
            if (productName != null)
                json.addProperty("productName", productName)
            if (referralCommission != null)
                json.addProperty("referralCommission", referralCommission)
            if (partnerType != null)
                // The enum's description string is written, not its name; the !! is needed because
                // a mutable var property cannot be smart cast after the null check.
                json.addProperty("partnerType", partnerType!!.description)

        } catch (e: Exception) {
            // Any failure is logged and the partly filled object is still returned, so the caller
            // gets JSON back instead of an exception.
            Log.error("Failed to build json for ExternalPartner: ${e.message}", e)
        }
        return json
    }

}
