/*
 * Shows a fixed list of taxonomy sections, each with its name and an icon looked up by the section
 * id, and passes the section to onClicked when its row or icon is tapped. The items are copied
 * into a new mutable list and handed to RecyclerViewHelper, which answers the row count and the
 * lookup for each position.
 */
package dk.lorraria.android.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.databinding.RowSearchSectionBinding
import dk.lorraria.android.extensions.inflate
import dk.lorraria.android.taxonomy.TaxonomyImages
import dk.lorraria.android.taxonomy.TaxonomyItem
import dk.lorraria.android.util.RecyclerViewHelper

class SearchPageSectionAdapter(
    items: List<TaxonomyItem>,
    var onClicked: (TaxonomyItem) -> Unit
) : RecyclerView.Adapter<SearchPageSectionAdapter.ViewHolder>() {

    private val helper = RecyclerViewHelper(this, items.toMutableList())

    override fun getItemCount(): Int {
        return helper.getItemCount()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the helper returns no item, the recycled row keeps whatever it was last bound to.
        helper.getItem(position)?.let { item -> holder.bindItem(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.row_search_section))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The icon and the whole row get the same listener, so a tap on either one reports the
         * section.
         */
        fun bindItem(item: TaxonomyItem) = with(itemView) {
            val binding = RowSearchSectionBinding.bind(itemView)
            binding.title.setText(item.name)
            binding.icon.setImageResource(TaxonomyImages.getImageIdForSection(item.id))
            binding.icon.setOnClickListener { onClicked.invoke(item) }
            itemView.setOnClickListener { onClicked.invoke(item) }
        }
    }
}
