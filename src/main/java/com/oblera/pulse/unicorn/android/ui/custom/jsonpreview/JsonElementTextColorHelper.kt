package com.oblera.pulse.unicorn.android.ui.custom.jsonpreview

import android.graphics.Color
import android.widget.TextView

/**
 * Colours the parts of a JSON element by kind, so keys, strings, numbers, booleans, null and
 * containers can be told apart.
 */
object JsonElementTextColorHelper {
    private val KEY = Color.parseColor("#6A1B9A")
    private val STRING = Color.parseColor("#2E7D32")
    private val NUMBER = Color.parseColor("#1565C0")
    private val BOOL = Color.parseColor("#EF6C00")
    private val NULL = Color.parseColor("#757575")
    private val CONTAINER = Color.parseColor("#424242")

    fun setKeyTextColor(textView: TextView) = textView.setTextColor(KEY)

    fun setStringTextColor(textView: TextView) = textView.setTextColor(STRING)

    fun setNumberTextColor(textView: TextView) = textView.setTextColor(NUMBER)

    fun setBoolTextColor(textView: TextView) = textView.setTextColor(BOOL)

    fun setNullTextColor(textView: TextView) = textView.setTextColor(NULL)

    fun setArrayTextColor(textView: TextView) = textView.setTextColor(CONTAINER)

    fun setObjectTextColor(textView: TextView) = textView.setTextColor(CONTAINER)
}
