/*
 * Backs a list that mixes header rows and Filter rows. Each item is either a Filter, shown as its
 * name plus its selected values, or any other object, shown as header text from its toString.
 * getItemViewType picks the row kind, getView sends the item to the matching builder, and both
 * builders reuse recycled views.
 */
package dk.lorraria.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import dk.lorraria.android.R
import dk.lorraria.android.filters.Filter

/**
 * The -1 resource id is never inflated by the base class, because getView is fully overridden.
 */
class SearchFilterAdapter(context: Context, objects: List<Any>) :
    ArrayAdapter<Any>(context, -1, objects) {
    private val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Filter items get type 0 and everything else gets type 1. getViewTypeCount must cover both so
     * that recycled views are only reused for the same kind.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) !is Filter) 1 else 0

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View =
        if (getItemViewType(position) != 0) {
            val item = getItem(position)
            // A null item becomes null header text.
            getHeaderView(item?.toString(), convertView, parent)
        } else {
            val item = getItem(position)
            getFilterView(item as Filter, convertView, parent)
        }

    /**
     * It inflates the row and caches its two TextViews in a FilterViewHolder tag only when there
     * is no recycled view, then fills the row on every call.
     */
    private fun getFilterView(filter: Filter, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_search_filter, parent, false)
            val holder = FilterViewHolder()
            holder.mName = convertView!!.findViewById<TextView>(R.id.name)
            holder.mValue = convertView.findViewById<TextView>(R.id.value)
            convertView.setTag(holder)
        }
        val holder = convertView.getTag() as FilterViewHolder
        holder.mName?.setText(filter.getName())
        val valueText = StringBuilder()
        // The selected value names are joined with ", ". For example, values A and B give "A, B",
        // and no selected values give an empty string.
        for (value in filter.findSelectedValues()) {
            if (valueText.isNotEmpty()) {
                valueText.append(", ")
            }
            valueText.append(value.getName(context))
        }
        holder.mValue?.setText(valueText.toString())
        return convertView
    }

    private fun getHeaderView(
        headerString: String?,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_search_filter_header, parent, false)
        }
        (convertView as TextView?)!!.text = headerString
        return convertView
    }

    /**
     * This is 2 because getItemViewType returns only 0 or 1.
     */
    override fun getViewTypeCount() = 2
    class FilterViewHolder {
        var mName: TextView? = null
        var mValue: TextView? = null
    }
}
