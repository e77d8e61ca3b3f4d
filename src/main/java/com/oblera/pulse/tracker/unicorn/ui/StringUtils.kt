/*
 * Applies one span to exactly the text the action appends, measured from the builder's length
 * before and after the action.
 */
package com.oblera.pulse.tracker.unicorn.ui

import android.text.Spannable
import android.text.SpannableStringBuilder

inline fun SpannableStringBuilder.withSpan(span: Any, action: SpannableStringBuilder.() -> Unit) =
    length.let { start ->
        action.invoke(this)
        setSpan(span, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this
    }
