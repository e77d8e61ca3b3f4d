/*
 * Sets each grid position's span to the column span the fragment's adapter reports, or one when
 * there is no adapter.
 */
package dk.lorraria.android.srp

import androidx.recyclerview.widget.GridLayoutManager

class RecyclerSpanSizeLookup(val fragment: SearchResultPageFragment) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        fragment.adapter?.getItemViewColSpan(position) ?: 1
}
