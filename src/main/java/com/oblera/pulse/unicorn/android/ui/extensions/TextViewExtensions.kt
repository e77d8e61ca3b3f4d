/*
 * Sets a text on a TextView with each case-sensitive occurrence of a phrase colored, using a
 * stronger background when it is the selected search result.
 */
package com.oblera.pulse.unicorn.android.ui.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.oblera.pulse.unicorn.R

/**
 * Highlight occurrences of [searchPhrase] in text.
 */
fun TextView.setTextAndHighlightSearchPhrase(
    text: String,
    searchPhrase: String,
    selectedSearch: Boolean = false
) {

    val spanable = SpannableString(text)
    // When this first lookup finds no match the loop never runs, so the plain text is set without
    // any spans.
    var atIndex = text.indexOf(searchPhrase, 0) // we just want the first check

    var i = 0
    while (i < text.length && atIndex != -1) {
        atIndex = text.indexOf(searchPhrase, i) // find the next check
        // Once no occurrence follows position i the loop ends, even though i is still below the
        // text length.
        if (atIndex == -1) break // no more to check
        //Text color
        spanable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this.context,
                    R.color.pulse_unicorn_grey_100
                )
            ), atIndex, atIndex + searchPhrase.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Background color
        spanable.setSpan(
            BackgroundColorSpan(
                ContextCompat.getColor(
                    this.context,
                    if (selectedSearch) R.color.pulse_unicorn_json_preview_search_phrase_highlight_active else R.color.pulse_unicorn_json_preview_search_phrase_highlight
                )
            ), atIndex, atIndex + searchPhrase.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Restarting one past the match start allows overlapping hits: "aaa" searched for "aa" is
        // highlighted at 0 and again at 1.
        i = atIndex + 1 // next check
    }
    this.text = spanable

}
