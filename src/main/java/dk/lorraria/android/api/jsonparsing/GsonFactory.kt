/*
 * Builds the app's shared Gson. It registers a serializer and a deserializer each for Date,
 * GtmTrackingDataLayer and ApiDictionary, and by default turns off HTML escaping. Every adapter is
 * a parameter with a default instance, so callers or tests can swap one without touching the rest.
 */
package dk.lorraria.android.api.jsonparsing

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dk.dallatec.androidutil.tracking.GtmTrackingDataLayer
import dk.dallatec.androidutil.tracking.GtmTrackingDataLayerDeserializer
import dk.dallatec.androidutil.tracking.GtmTrackingDataLayerSerializer
import io.swagger.client.model.ApiDictionary
import java.util.Date

/**
 * Creates a [Gson] instance with the type adapters for dates,
 * [GtmTrackingDataLayer] and [ApiDictionary] registered.
 */
object GsonFactory {

    fun create(
        apiDateSerializer: ApiDateSerializer = ApiDateSerializer(),
        apiDateDeserializer: ApiDateDeserializer = ApiDateDeserializer(),

        gtmTrackingDataLayerDeserializer: GtmTrackingDataLayerDeserializer = GtmTrackingDataLayerDeserializer(),
        gtmTrackingDataLayerSerializer: GtmTrackingDataLayerSerializer = GtmTrackingDataLayerSerializer(),

        apiDictionarySerializer: ApiDictionarySerializer = ApiDictionarySerializer(),
        apiDictionaryDeserializer: ApiDictionaryDeserializer = ApiDictionaryDeserializer(),

        disableHtmlEscaping: Boolean = true
    )

            : Gson {

        val builder = GsonBuilder()
        // Both adapters can be registered for one type: Gson uses the serializer when writing and
        // the deserializer when reading.
        builder.registerTypeAdapter(Date::class.java, apiDateSerializer)
        builder.registerTypeAdapter(Date::class.java, apiDateDeserializer)

        builder.registerTypeAdapter(GtmTrackingDataLayer::class.java, gtmTrackingDataLayerDeserializer)
        builder.registerTypeAdapter(GtmTrackingDataLayer::class.java, gtmTrackingDataLayerSerializer)

        builder.registerTypeAdapter(ApiDictionary::class.java, apiDictionarySerializer)
        builder.registerTypeAdapter(ApiDictionary::class.java, apiDictionaryDeserializer)

        if (disableHtmlEscaping) {
            builder.disableHtmlEscaping()
        }

        val gson: Gson = builder.create()

        return gson
    }
}
