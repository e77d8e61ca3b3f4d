/*
 * Shows a fixed list of DialogItemDto rows in a RecyclerView, each inflated from row_dialog_item
 * and filled through its view binding. Tapping a row passes that row's item to the onClick
 * callback given at construction.
 */
package dk.lorraria.android.extensions.dialog

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.lorraria.android.R
import dk.lorraria.android.databinding.RowDialogItemBinding
import dk.lorraria.android.extensions.inflate

class DialogListIconAdapter(val data: List<DialogItemDto>, val onClick: (DialogItemDto) -> Unit)
    : RecyclerView.Adapter<DialogListIconAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DialogListIconAdapter.ViewHolder, position: Int) {
        getItem(position)?.let { holder.bindItem(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogListIconAdapter.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.row_dialog_item))
    }

    /**
     * Returns null instead of throwing for a position outside data, so onBindViewHolder skips
     * binding rather than crashing.
     */
    fun getItem(adapterPosition: Int): DialogItemDto? {
        return try {
            data[adapterPosition]
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(dialogItemDto: DialogItemDto) {
            val b = RowDialogItemBinding.bind(itemView)

            // The listener is set again on every bind because holders are recycled, so the
            // captured item is always the one now shown.
            this.itemView.setOnClickListener { onClick(dialogItemDto) }

            if (dialogItemDto.drawable != null) {
                b.image.setImageDrawable(dialogItemDto.drawable)
                b.image.visibility = View.VISIBLE
            } else {
                b.image.visibility = View.GONE
            }
            b.title.text = dialogItemDto.title
        }
    }
}
