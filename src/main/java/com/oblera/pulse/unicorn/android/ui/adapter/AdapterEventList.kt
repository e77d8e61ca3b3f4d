package com.oblera.pulse.unicorn.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent
import com.oblera.pulse.unicorn.R
import com.oblera.pulse.unicorn.android.ui.adapter.viewholder.ViewHolderEvent
import org.json.JSONArray
import org.json.JSONObject
import java.util.Stack

/**
 * Caches the resolved value of each key path on every event, so binding never walks the JSON.
 */
class AdapterEventList(var listener: (PulseEvent) -> Unit) : RecyclerView.Adapter<ViewHolderEvent>() {

    private val eventsData = ArrayList<PulseEvent>()
    private val keyPaths = ArrayList<String>()
    private var searchPhrase: String = ""

    override fun getItemCount(): Int {
        return eventsData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderEvent {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pulse_unicorn_cell_event, parent, false) as View
        return ViewHolderEvent(view, listener)
    }

    fun setEvents(events: List<PulseEvent>) {
        eventsData.clear()
        eventsData.addAll(events)
        // Recomputed in both setters, so the cached values stay right whichever of events or key
        // paths changes last.
        updateKeyPathValuesForEvents()
        notifyDataSetChanged()
    }

    fun setKeyPaths(keyPaths: List<String>) {
        this.keyPaths.clear()
        this.keyPaths.addAll(keyPaths)
        updateKeyPathValuesForEvents()
        notifyDataSetChanged()
    }

    fun setSearchPhrase(searchPhrase: String) {
        this.searchPhrase = searchPhrase
        // Only rebinds. The phrase has no effect on keyPathValues.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolderEvent, position: Int) {
        holder.bind(eventsData[position], searchPhrase)
    }

    /*
        A keypath looks like a dot separated string of keys to follow to reach a certain value inside the event JSON. For example a keypath of
        "key_1.key_2.key_3" would resolve to "value" when the key_1 value inside the JSON object is this:

        {
            "key_2": {
                "key_3": "value"
            }
        }
     */
    private fun updateKeyPathValuesForEvents() {
        for (event in eventsData) {
            // Cleared first so paths removed from keyPaths don't linger on the event.
            event.keyPathValues.clear()
            for (keyPath in this.keyPaths) {
                event.keyPathValues.put(keyPath, getKeyPathValue(keyPath, event))
            }
        }
    }

    private fun getKeyPathValue(keyPath: String, event: PulseEvent): String {
        // Example: " a . b" trims to ["a","b"]. It is reversed so that pushing it onto the stack
        // leaves "a" on top to pop first.
        val reversedKeysToFollow = keyPath.split(".").map { it.trim() }.reversed()
        val keysToFollow = Stack<String>()
        keysToFollow.addAll(reversedKeysToFollow)   // A stack with "key_1" on top

        var value: Any? = event.json
        // The walk stops at a missing key, at a non-object value, or when the keys run out.
        // Leftover keys are ignored, so "a.b.c" where a.b is a string returns that string.
        while (value != null && value is JSONObject && !keysToFollow.isEmpty()) {
            value = getFromJSONObject(value, keysToFollow.pop())    // Pops key_1
        }

        // A missing key leaves null, which becomes the text "null" here.
        return when (value) {
            is JSONObject -> value.toString(5)  // 5 creates a pretty multiline string with JSONObject.toString
            is JSONArray -> value.toString(5)   // Same for a JSONArray
            else -> value.toString()
        }
    }

    private fun getFromJSONObject(jsonObject: JSONObject, name: String): Any? {
        // has() is checked first because get() throws JSONException for a missing name.
        return if (jsonObject.has(name)) jsonObject.get(name) else null
    }
}
