/*
 * A vertical chip that shows one key path and, when tapped, reports that key path to a removal
 * listener and then detaches itself from its flexbox. Callers must call setFlexboxParent and
 * setupKeyPathChip before the chip can be tapped, because the flexbox, the key path and the
 * listener are lateinit and reading one unset throws UninitializedPropertyAccessException.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.oblera.pulse.unicorn.R

class ChipKeyPath @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var flexbox: FlexboxLayout
    lateinit var keyPath: String

    lateinit var keyPathChipRemovedListener: OnKeyPathChipRemoved

    init {
        initViews()
    }

    private fun initViews() {
        // Inflating with attachToRoot true makes the layout's views children of this chip, which
        // is what lets setupKeyPathChip find the name TextView on itself.
        LayoutInflater.from(context).inflate(R.layout.pulse_unicorn_chip_key_path, this, true)

        orientation = VERTICAL
        setOnClickListener {
            val parentFlexbox = flexbox
            // The listener is told before the view is removed, so it runs while the chip is still
            // attached.
            keyPathChipRemovedListener.onKeyPathChipRemoved(keyPath)
            parentFlexbox.removeView(this)
        }
    }

    fun setFlexboxParent(flexbox: FlexboxLayout) {
        this.flexbox = flexbox
    }

    fun setupKeyPathChip(keyPath: String, keyPathChipRemovedListener: OnKeyPathChipRemoved) {
        this.keyPath = keyPath
        // The displayed label and the value later reported on removal are the same string.
        findViewById<TextView>(R.id.chip_key_path_name).text = keyPath
        this.keyPathChipRemovedListener = keyPathChipRemovedListener
    }

    companion object {
        /**
         * The chip's click action, taking the chip as an argument so the listener classes can
         * reach it: reports the key path as removed, then removes the chip from its flexbox.
         */
        @JvmStatic
        fun a(chip: ChipKeyPath, view: View) {
            val parentFlexbox = chip.flexbox
            chip.keyPathChipRemovedListener.onKeyPathChipRemoved(chip.keyPath)
            parentFlexbox.removeView(chip)
        }
    }
}
