/*
 * A ChipGroup that shows as many filter chips as fit on one row, packed against the right edge,
 * and stands in for the rest with a trailing "+N" counter chip. setChips rebuilds the children
 * from a list of names and appends the counter chip last; onLayout depends on that order, treating
 * the last child as the counter. setChips must run before a layout with children, since moreChip
 * is lateinit.
 */
package com.oblera.pulse.unicorn.android.ui.bottomsheet.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.chip.ChipGroup
import com.oblera.pulse.unicorn.R
import com.oblera.pulse.unicorn.android.ui.extensions.capitalized
import java.util.Stack

class EllipsizedChipGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {

    private lateinit var moreChip: View

    private val filters = ArrayList<String>()

    @SuppressLint("RestrictedApi")
    override fun onLayout(sizeChanged: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount == 0) return

        // Only the end padding is taken off, and chips are placed leftward from this right
        // boundary.
        val width = right - left - paddingEnd
        var currentWidth = 0

        var endlessGroupFound = false

        val visibleViews = Stack<View>()

        // The last child is the "more" chip, so it is skipped here
        for (i in 0 until childCount - 1) {
            if (getChildAt(i) != null) {
                val child = getChildAt(i)

                if (!endlessGroupFound) {
                    // The comparison is strict, so a chip that would exactly fill the remaining
                    // width counts as not fitting.
                    if (currentWidth + child.measuredWidth < width) {
                        currentWidth += child.measuredWidth
                        visibleViews += child
                    } else {
                        // Worked example: five filters plus the counter give childCount 6; if chip
                        // 3 is the first that does not fit and the counter still fits, the text is
                        // "+2" for chips 3 and 4; if it does not fit, the last visible chip is
                        // dropped and the text becomes "+3".
                        currentWidth += moreChip.measuredWidth

                        if (currentWidth >= width) {
                            visibleViews.pop()
                            moreChip.findViewById<TextView>(R.id.chip_filter_item_name).text =
                                "+${childCount - i}"
                        } else {
                            moreChip.findViewById<TextView>(R.id.chip_filter_item_name).text =
                                "+${childCount - i - 1}"
                        }

                        visibleViews += moreChip

                        endlessGroupFound = true
                    }
                }

                // Every filter chip is hidden here, including the ones just chosen; the second
                // pass makes the chosen ones visible again.
                child.isInvisible = true
            }
        }

        currentWidth = 0

        // Lay out the chosen chips from the right edge towards the left
        visibleViews.toTypedArray().reversed().forEach {
            val nextWidth = currentWidth + it.measuredWidth
            it.isVisible = true
            // All chips share top 0, so the group lays out a single row.
            it.layout(width - nextWidth, 0, width - currentWidth, it.measuredHeight)
            currentWidth += it.measuredWidth
        }

        visibleViews.clear()
    }

    fun setChips(filters: List<String>) {
        removeAllViews()
        this.filters.clear()
        filters.forEach {
            val chipFilterItem =
                LayoutInflater.from(context).inflate(
                    R.layout.pulse_unicorn_chip_filter_item,
                    this,
                    false
                )
            chipFilterItem.findViewById<TextView>(R.id.chip_filter_item_name).text = it.capitalized
            addView(chipFilterItem)
            this.filters.add(it)
        }

        // The counter is inflated after the filters so it is always the last child; its "+1" text
        // is replaced by onLayout once a chip overflows.
        moreChip =
            LayoutInflater.from(context).inflate(R.layout.pulse_unicorn_chip_filter_item, this, false)
        moreChip.findViewById<TextView>(R.id.chip_filter_item_name).text = "+1"
        addView(moreChip)
    }

}
