/*
 * Turns a response made of a status code and a JSON array into PulseEvent objects, one for each
 * element that converts. Each element supplies its type, platform and creation date through
 * helpers that log bad input and fall back to a default. The status is shared by every event from
 * the response.
 */
package com.oblera.pulse.android.unicorn.network.model.converter

import android.util.Log
import com.oblera.pulse.android.unicorn.domain.model.EventPlatform
import com.oblera.pulse.android.unicorn.domain.model.EventStatus
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent
import com.oblera.pulse.android.unicorn.network.model.response.PulseEventResponse
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class PulseEventResponseConverter : ResponseConverter<PulseEventResponse, List<PulseEvent>>() {
    companion object {
        private const val EXPECTED_TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"
        /**
         * The 'Z' is quoted, so it is matched as a literal character and the time is read in the
         * default time zone.
         */
        private const val CREATION_DATE_TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }

    /**
     * An element that is not a JSON object is logged and skipped, so the list can be shorter than
     * the array. An empty array gives an empty list.
     */
    private fun convertToEvents(pulseEventResponse: PulseEventResponse): List<PulseEvent> = arrayListOf<PulseEvent>().apply {
        for (i in 0 until pulseEventResponse.result.length()) {
            try {
                val currentEvent = pulseEventResponse.result.getJSONObject(i)
                add(
                    PulseEvent(
                        currentEvent.getEventType(),
                        pulseEventResponse.httpStatus.getResponseStatus(),
                        currentEvent.getEventPlatform(),
                        null,
                        currentEvent.getCreationDate(),
                        currentEvent
                    )
                )
            } catch (exception: Exception) {
                Log.d("PulseEventConverter", "Could not convert events $exception")
            }
        }
    }

    /**
     * Rewrites creationDate into the expected format, so yyyy-MM-ddTHH:mm:ss.SSSZ becomes
     * yyyy-MM-dd HH:mm:ss.SSS. A missing or unparsable value gives an empty string.
     */
    private fun JSONObject.getCreationDate() = try {
        val formatter = SimpleDateFormat(
            CREATION_DATE_TIMESTAMP_FORMAT,
            Locale.getDefault()
        )
        val parsedDate = formatter.parse(getString("creationDate"))
        parsedDate?.let {
            SimpleDateFormat(EXPECTED_TIMESTAMP_FORMAT, Locale.getDefault())
                .format(parsedDate)
        } ?: ""
    } catch (exception: Exception) {
        Log.d("PulseEventConverter", "Could not transform creationDate.$exception")
        ""
    }

    /**
     * An unknown tracker type maps to WEB, while a missing tracker or type maps to ANDROID.
     */
    private fun JSONObject.getEventPlatform(): EventPlatform {
        return try {
            when (getJSONObject("tracker").getString("type")) {
                "Android" -> EventPlatform.ANDROID
                "iOS" -> EventPlatform.IOS
                else -> EventPlatform.WEB
            }
        } catch (exception: Exception) {
            Log.d("PulseEventConverter", "Could not fetch event platform. Malformed JSON. $exception")
            EventPlatform.ANDROID
        }
    }

    private fun JSONObject.getEventType() = try {
        getString("@type")
    } catch (ex: Exception) {
        Log.d("PulseEventConverter", "Could not get event type.$ex")
        ""
    }

    /**
     * Only 200 and 202 count as SENT. Any other code, such as 201, gives FAILED.
     */
    private fun Int.getResponseStatus() = when (this) {
        HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_ACCEPTED -> EventStatus.SENT
        else -> EventStatus.FAILED
    }

    override fun convert(response: PulseEventResponse): List<PulseEvent> = convertToEvents(response)

}
