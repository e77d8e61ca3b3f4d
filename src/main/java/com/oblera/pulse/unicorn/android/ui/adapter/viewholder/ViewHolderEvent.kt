/*
 * Binds one PulseEvent into a list row: a header with the search phrase highlighted, a timestamp,
 * platform and status icons, a block of key-path pairs, and a row click that reports the event to
 * the click listener. Holders are reused, so bind rewrites each view on every call. It also
 * explicitly hides or shows the key-path block rather than leaving it as it was.
 */
package com.oblera.pulse.unicorn.android.ui.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.oblera.pulse.android.unicorn.domain.extensions.getTypeAndObjectType
import com.oblera.pulse.android.unicorn.domain.model.EventPlatform
import com.oblera.pulse.android.unicorn.domain.model.EventStatus
import com.oblera.pulse.android.unicorn.domain.model.PulseEvent
import com.oblera.pulse.unicorn.R
import com.oblera.pulse.unicorn.android.ui.extensions.setTextAndHighlightSearchPhrase

class ViewHolderEvent(view: View, private val clickListener: (event: PulseEvent) -> Unit)
    : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Added after every key-path entry; the same length is cut from the end of the built text.
         */
        private const val SEPARATOR = "\r\n\r\n"

        /**
         * The row's click action, taking the holder as an argument so the listener classes can
         * reach it: reports the shown event.
         */
        @JvmStatic
        fun a(holder: ViewHolderEvent, event: PulseEvent, view: View) {
            holder.clickListener(event)
        }
    }

    /**
     * Views are looked up once per holder, so bind only has to set their content.
     */
    private val eventHeader: TextView = view.findViewById(R.id.cell_event_header)
    private val eventSubHeader: TextView = view.findViewById(R.id.cell_event_sub_header)
    private val eventStatus: ImageView = view.findViewById(R.id.cell_event_status)
    private val eventPlatform: ImageView = view.findViewById(R.id.cell_event_platform)
    private val eventKeyPath: TextView = view.findViewById(R.id.cell_event_key_path)

    /**
     * Chooses the drawable for the event's platform; each of the three shown platforms has its own
     * icon.
     */
    private fun setEventPlatformIcon(eventPlatform: EventPlatform) {
        when (eventPlatform) {
            EventPlatform.ANDROID -> {
                this.eventPlatform.setImageResource(R.drawable.pulse_unicorn_ic_platform_android)
            }
            EventPlatform.IOS -> {
                this.eventPlatform.setImageResource(R.drawable.pulse_unicorn_ic_platform_ios)
            }
            EventPlatform.WEB -> {
                this.eventPlatform.setImageResource(R.drawable.pulse_unicorn_ic_platform_web)
            }
        }
    }

    /**
     * SENT and VALID share one icon, while each failed or invalid status gets its own drawable.
     */
    private fun setEventStatusIcon(eventStatus: EventStatus) {
        when (eventStatus) {
            EventStatus.FAILED -> this.eventStatus.setImageResource(R.drawable.pulse_unicorn_ic_status_failed)
            EventStatus.FAILED_INVALID -> this.eventStatus.setImageResource(R.drawable.pulse_unicorn_ic_status_failed_invalid)
            EventStatus.FAILED_VALID -> this.eventStatus.setImageResource(R.drawable.pulse_unicorn_ic_status_failed_valid)
            EventStatus.INVALID -> this.eventStatus.setImageResource(R.drawable.pulse_unicorn_ic_status_invalid)
            EventStatus.SENT,
            EventStatus.VALID -> this.eventStatus.setImageResource(R.drawable.pulse_unicorn_ic_status_valid)
        }
    }

    /**
     * The header text gets the same search highlighting as the key-path block.
     */
    private fun setHeaderText(headerText: String, searchedPhrase: String) {
        eventHeader.setTextAndHighlightSearchPhrase(headerText, searchedPhrase)
    }

    /**
     * Joins the pairs as key, colon, value, in the map's key iteration order. Example: {x=1, y=2}
     * builds "x: 1 \r\n\r\ny: 2 \r\n\r\n", and dropping the four separator characters leaves "x: 1
     * \r\n\r\ny: 2 ", so a blank line parts the entries.
     */
    private fun setKeyPathValues(keyPathsMap: Map<String, String>, searchPhrase: String) {
        if (keyPathsMap.isEmpty()) {
            // GONE makes it take no space. The else branch must set VISIBLE again because an
            // earlier bind may have hidden this holder.
            eventKeyPath.visibility = View.GONE
        } else {
            val sb = StringBuilder()
            keyPathsMap.keys.forEach {
                val value = keyPathsMap[it]
                eventKeyPath.visibility = View.VISIBLE
                sb.append("$it: $value $SEPARATOR")
            }
            val valueText = sb.toString()
            // Strip the trailing separator after the last entry
            eventKeyPath.setTextAndHighlightSearchPhrase(valueText.dropLast(SEPARATOR.length), searchPhrase)
        }
    }

    @SuppressLint("NewApi")
    private fun setTimestampText(timestamp: String?) {
        // A null timestamp is passed straight to the TextView.
        eventSubHeader.text = timestamp
    }

    fun bind(event: PulseEvent, searchPhrase: String) {
        // Set on every bind so the listener captures the event shown now, not one from an earlier
        // use of this recycled holder.
        itemView.setOnClickListener {
            clickListener(event)
        }
        setHeaderText(event.getTypeAndObjectType(), searchPhrase)
        setTimestampText(event.timestamp)
        setEventPlatformIcon(event.eventPlatform)
        setEventStatusIcon(event.eventStatus)
        setKeyPathValues(event.keyPathValues, searchPhrase)
    }
}
