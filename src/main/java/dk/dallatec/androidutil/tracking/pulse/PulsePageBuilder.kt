/*
 * Supplies page descriptors as SchemaObject instances whose JSON is rebuilt on each buildJson
 * call, so pages created at startup still read the current PulseTracker.clientId. Pages come
 * either from a fixed id and type or from an "object" map in the event parameters.
 */
package dk.dallatec.androidutil.tracking.pulse

import com.google.gson.JsonObject
import dk.dallatec.androidutil.tracking.pulse.model.SchemaObject

object PulsePageBuilder {
    val favorites = createPage("Watchlist")
    val resultsSeller = createPage("ResultsSeller")
    val frontpage = createPage("Homepage", PageType.Frontpage)

    fun extractPageFromParameters(parameters: Map<String, Any?>?): SchemaObject? {
        // Null parameters, a missing key or a non-Map value all give null.
        val pageObject = parameters?.get("object") as? Map<String, Any>
        return pageObject?.let {
            object : SchemaObject {
                override fun buildJson(): JsonObject {
                    return it.toJsonObject()
                }
            }
        }
    }

    fun createPage(id: String, type: PageType = PageType.Page): SchemaObject {
        return object : SchemaObject {
            override fun buildJson(): JsonObject {
                val json = JsonObject()
                // E.g. "Homepage" as Frontpage gives "sdrn:<clientId>:frontpage:Homepage", while
                // @type takes the enum constant name "Frontpage".
                json.addProperty("@id", "sdrn:${PulseTracker.clientId}:${type.sdrnName}:$id")
                json.addProperty("@type", type.name)
                json.addProperty("name", id)
                return json
            }
        }
    }

    enum class PageType(internal val sdrnName: String) {
        Frontpage("frontpage"),
        Page("page")
    }
}
