/*
 * Logs the JSON events found in each outgoing OkHttp request body as PulseLog entries in a shared
 * list, then forwards the request unchanged. Objects that fail to build become ErrorPulseLog
 * entries, and after each non-empty batch or a clear, the single listener receives a copy of the
 * list.
 */
package com.oblera.pulse.tracker.unicorn.core

import android.util.Log
import com.oblera.pulse.tracker.unicorn.core.impl.DefaultJsonEventSplitter
import com.oblera.pulse.tracker.unicorn.core.impl.ErrorPulseLog
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

object UnicornEventHandler : Interceptor {

    /**
     * Only one listener is held; addListener replaces any earlier one.
     */
    private var listener: EventListener? = null
    private val splitter: JsonEventsSplitter = DefaultJsonEventSplitter()
    /**
     * Normal entries are inserted at index 0, so the newest come first; ErrorPulseLog entries are
     * appended at the end.
     */
    val pulseLogs: MutableList<PulseLog> = mutableListOf()

    /**
     * Returns null instead of throwing when the key is absent, so the filter below can test for
     * presence.
     */
    private fun JSONObject.getJsonValue(key: String): Any? {
        return try {
            get(key)
        } catch (ex: Exception) {
            return null
        }
    }

    fun addListener(listener: EventListener) {
        this.listener = listener
    }

    fun removeListener() {
        listener = null
    }

    fun clearLogs() {
        val currentList = pulseLogs
        // Clearing and copying under one lock hands the listener an empty list.
        val snapshot = synchronized(currentList) {
            currentList.clear()
            currentList.toMutableList()
        }
        listener?.onListChanged(snapshot)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuffer = Buffer()
        val body = chain.request().body
        body?.writeTo(requestBuffer)

        val requestBody = requestBuffer.readUtf8()

        // A missing or blank body is forwarded without logging anything.
        if (requestBody.isBlank()) return chain.proceed(chain.request())

        val jsons = splitter.split(requestBody)

        for (json in jsons) {
            try {
                val type = json.getJsonValue("@type")
                val adId = json.getJsonValue("adId")
                val envId = json.getJsonValue("environmentId")

                // Entries without @type but with adId and environmentId are skipped
                if (type == null && adId != null && envId != null) {
                    continue
                }
                // Building throws when @type is missing or not a string, which sends the object to
                // the catch branch as an ErrorPulseLog.
                val pulseLog = PulseLog.createDefault(json)
                synchronized(pulseLogs) { pulseLogs.add(0, pulseLog) }
            } catch (ex: Exception) {
                ErrorPulseLog(json, ex).also { errorLogObj ->
                    synchronized(pulseLogs) { pulseLogs.add(errorLogObj) }
                }
                Log.d(
                    this::class.simpleName,
                    "Error while creating object " + ex + " from " + json
                )
            }

        }

        if (jsons.isNotEmpty()) {
            // The listener gets a copy, so it iterates a list that later requests do not modify.
            val snapshot = synchronized(pulseLogs) { pulseLogs.toMutableList() }
            listener?.onListChanged(snapshot)
        }

        return chain.proceed(chain.request())
    }
}
