/*
 * Tints the checkbox button with the library's purple color, wrapped in a ColorStateList so every
 * check state shows that single color.
 */
package com.oblera.pulse.unicorn.android.ui.extensions

import android.content.res.ColorStateList
import android.widget.CheckBox

import androidx.core.content.ContextCompat

import com.oblera.pulse.unicorn.R

fun CheckBox.setupComponentStyle() {
    val pulseUnicornColor = ContextCompat.getColor(this.context, R.color.pulse_unicorn_purple)
    this.buttonTintList = ColorStateList.valueOf(pulseUnicornColor)
}
