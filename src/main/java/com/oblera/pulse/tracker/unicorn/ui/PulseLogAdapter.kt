/*
 * Binds a list of PulseLog entries to RecyclerView rows, showing each log's label, native/web
 * badge, timestamp and pretty JSON. refreshLogs and refreshKeyPathPhrase store their new input and
 * then rebuild keyPathResults. That list is kept index-aligned with logs and holds, for each log,
 * the value found by walking a dot-separated key path through its raw JSON; each rebuild ends with
 * a full dataset refresh. During binding, matches of the search phrase are highlighted, a tap
 * toggles the JSON body, and a long press copies the raw JSON.
 */
package com.oblera.pulse.tracker.unicorn.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.oblera.pulse.tracker.unicorn.R
import com.oblera.pulse.tracker.unicorn.core.DateTimeFormatter
import com.oblera.pulse.tracker.unicorn.core.PulseLog

import java.util.Stack
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import org.json.JSONArray
import org.json.JSONObject

internal class PulseLogAdapter(
    private var dateTimeFormatter: DateTimeFormatter
) :
    RecyclerView.Adapter<PulseLogAdapter.ViewHolder>() {

    /**
     * Search phrase used for highlighting; a null or blank value turns highlighting off in
     * onBindViewHolder.
     */
    private var searchedPhrase: String? = null
    private var logs: List<PulseLog> = emptyList()
    /**
     * Holds one entry per log at the same index: the key path phrase and the value found for it,
     * or a null value when the path could not be fully followed.
     */
    private val keyPathResults = mutableListOf<Pair<String?, String?>>()
    private var keyPathPhrase: String? = ""

    /**
     * Sets the key path and recomputes the lookups for the current logs; a null phrase leaves
     * every row's key path line hidden.
     */
    fun refreshKeyPathPhrase(userKeyPathPhrase: String?) {
        keyPathPhrase = userKeyPathPhrase
        updateKeyPathResults()
    }

    /**
     * Replaces the logs and the search phrase, then recomputes the lookups because keyPathResults
     * must stay aligned with the new list.
     */
    fun refreshLogs(list: List<PulseLog>, searchedPhrase: String? = null) {
        this.searchedPhrase = searchedPhrase
        logs = list
        updateKeyPathResults()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateKeyPathResults() {
        // Keys are reversed before pushing so the stack pops them in path order:
        // 'user.address.city' pops 'user', then 'address', then 'city'.
        val keys: MutableList<String> = keyPathPhrase?.split(".")
            ?.map { it.trim() }
            ?.reversed()
            ?.toMutableList() ?: mutableListOf()

        keyPathResults.clear()
        logs.forEach { log ->
            val searchKeys: Stack<String> = Stack()
            searchKeys.addAll(keys)

            var result: Any? = log.rawJson as JSONObject
            // Descends one key per step and stops when a key is absent (result becomes null), when
            // the value is not an object, or when the keys run out.
            while (result != null && result is JSONObject && !searchKeys.isEmpty()) {
                val jsonObject = result as JSONObject
                val key = searchKeys.pop()
                result =
                    if (jsonObject.has(key)) jsonObject[key]
                    else null
            }

            // Objects and arrays are stored pretty-printed with a five-space indent; a null result
            // becomes the text 'null'.
            val resultToStore = when (result) {
                is JSONObject -> result.toString(5)
                is JSONArray -> result.toString(5)
                else -> result.toString()
            }

            // The value is kept only if every key was consumed: 'a.b' on {"a":1} stops at 1 with
            // 'b' left, so it stores null and the row shows 'a.b: '.
            keyPathResults.add(Pair(keyPathPhrase, resultToStore.takeIf { searchKeys.isEmpty() }))
            Log.d(
                PulseLogAdapter::class.simpleName,
                "keyPathPhrase key: $keyPathPhrase \n result: $resultToStore"
            )
        }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return logs.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val log = logs[position]

        // Listeners are reattached on every bind because rows are recycled and must act on the log
        // now shown at this position.
        holder.itemView.setOnClickListener(ToggleJsonOnClickListener(holder))
        holder.itemView.setOnLongClickListener(CopyOnLongClickListener(holder, this, log, position))

        // With a non-blank phrase, every regex match in the pretty JSON gets a background color
        // span; otherwise the plain text is set.
        searchedPhrase
            .takeUnless { it.isNullOrBlank() }
            ?.apply {
                val text = log.prettyJson
                val spannableStringBuilder = SpannableStringBuilder(text)
                if (isNotBlank()) {
                    // The phrase is compiled as a regular expression; an invalid one is matched as literal text.
                    val matcher: Matcher = try {
                        Pattern.compile(searchedPhrase!!)
                    } catch (e: PatternSyntaxException) {
                        Pattern.compile(Pattern.quote(searchedPhrase!!))
                    }.matcher(text)
                    while (matcher.find()) {
                        val red = Color.rgb(124, 223, 210)
                        val color = BackgroundColorSpan(red)
                        spannableStringBuilder.setSpan(
                            color,
                            matcher.start(),
                            matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                holder.jsonTextView.text = SpannableString.valueOf(spannableStringBuilder)
            }
            ?: run {
                holder.jsonTextView.text = log.prettyJson
            }

        holder.labelTextView.text = "${log.type}: ${log.objectType}"


        // getOrNull guards against a position that has no lookup entry, and such a position hides
        // the key path line.
        keyPathResults.getOrNull(position)?.apply {
            first.takeUnless { it?.isBlank() ?: true }
                ?.apply {
                    holder.keyPathPhraseTextView.visibility = View.VISIBLE
                    holder.keyPathPhraseTextView.text = SpannableStringBuilder().apply {
                        withSpan(StyleSpan(Typeface.BOLD)) {
                            append(first)
                        }
                        append(": ${second ?: ""}")
                    }
                }
                ?: run {
                    holder.keyPathPhraseTextView.visibility = View.GONE
                }
        } ?: run {
            holder.keyPathPhraseTextView.visibility = View.GONE
        }

        // The badge shows N in the native color or W in the web color, depending on isNative.
        log.run {
            when {
                isNative -> {
                    holder.origin.text = "N"
                    holder.origin.setTextColor(
                        ContextCompat.getColor(
                            holder.origin.context,
                            R.color.platform_native
                        )
                    )
                }

                !isNative -> {
                    holder.origin.text = "W"
                    holder.origin.setTextColor(
                        ContextCompat.getColor(
                            holder.origin.context,
                            R.color.platform_web
                        )
                    )
                }
            }
        }

        holder.timestampTextView.text = dateTimeFormatter.format(log.dateAddedTimestamp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(R.layout.pulse_element, parent, false)
        return ViewHolder(itemView)
    }

    private fun copyToClipboard(text: String, context: Context) {
        val clipboardManager =
            (context.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
        val clip = ClipData.newPlainText("event", text)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    /**
     * Tapping a row flips the JSON body between visible and gone; this state lives only in the
     * view.
     */
    internal class ToggleJsonOnClickListener(private val holder: ViewHolder) :
        View.OnClickListener {
        override fun onClick(view: View) {
            holder.jsonTextView.visibility =
                if (holder.jsonTextView.visibility == View.GONE) View.VISIBLE
                else View.GONE
        }
    }

    internal class CopyOnLongClickListener(
        private val holder: ViewHolder,
        private val adapter: PulseLogAdapter,
        private val log: PulseLog,
        logPosition: Int
    ) : View.OnLongClickListener {
        override fun onLongClick(view: View): Boolean {
            // Copies the string form of the raw JSON rather than the pretty-printed text shown in
            // the row.
            val text = log.rawJson.toString()
            val holderItemContext = holder.itemView.context
            adapter.copyToClipboard(text, holderItemContext)
            return true
        }
    }

    /**
     * Looks up the row's views once at creation so that binding does not repeat findViewById.
     */
    internal class ViewHolder(container: View) : RecyclerView.ViewHolder(container) {

        val jsonTextView: TextView = container.findViewById(R.id.prettyJson)
        val origin: TextView = container.findViewById(R.id.origin)
        val labelTextView: TextView = container.findViewById(R.id.label)
        val keyPathPhraseTextView: TextView = container.findViewById(R.id.keyPathPhrase)
        val timestampTextView: TextView = container.findViewById(R.id.timestamp)
        val divider: View = container.findViewById(R.id.divider)
    }
}
