/*
 * Receives the key path of a chip the user removed.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet.chip

interface OnKeyPathChipRemoved {
    fun onKeyPathChipRemoved(keyPath: String)
}
