/*
 * Generic radio-group option pairing styled title text, an id and a payload.
 */
package dk.lorraria.android.util

import android.text.Spanned

data class DbaRadioGroupOption <T> (
    val title: Spanned,
    val id: String,
    val dto: T)
