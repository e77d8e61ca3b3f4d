/*
 * Shows classification suggestions in a list, with each item's title as the row title and its
 * group title as the subtitle. Rows are inflated through view binding the first time they are
 * needed, and later reused for other items.
 */
package dk.lorraria.android.ui.syi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import dk.lorraria.android.databinding.RowSearchClassificationItemBinding
import dk.lorraria.android.syi.ClassificationItem

import syi.TitleSubtitleViewHolder

class SyiClassificationSearchAdapter(context: Context, items: List<ClassificationItem>) :
    ArrayAdapter<ClassificationItem>(context, -1, items) {
    private val inflater: LayoutInflater

    init {
        // The inflater is fetched once from the context's system services and is used whenever a
        // fresh row has to be built.
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: RowSearchClassificationItemBinding
        if (convertView != null) {
            holder = RowSearchClassificationItemBinding.bind(convertView)
        } else {
            holder = RowSearchClassificationItemBinding.inflate(inflater, parent, false)
            holder.root.tag = TitleSubtitleViewHolder(holder.title, holder.subtitle)
        }
        val item = getItem(position)
        val vh = holder.root.tag as TitleSubtitleViewHolder
        // When getItem returns null, the texts are left alone, so a recycled row keeps whatever it
        // showed before.
        item?.let {
            vh.mTitle.text = item.title
            vh.mSubtitle.text = item.groupTitle
        }
        return holder.root
    }
}
