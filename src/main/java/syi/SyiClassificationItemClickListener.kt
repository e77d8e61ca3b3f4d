/*
 * Handles taps on the classification prediction list by handing the tapped ClassificationItem to
 * the fragment's view model.
 */
package syi

import android.view.View
import android.widget.AdapterView

import dk.lorraria.android.syi.ClassificationItem
import dk.lorraria.android.ui.syi.SyiClassificationFragment

class SyiClassificationItemClickListener(
        private val fragment: SyiClassificationFragment
)
    : AdapterView.OnItemClickListener{
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The item is read from the bound prediction list's adapter, not from the parent argument.
        val item = fragment.viewBinding.predictionList.adapter.getItem(position) as ClassificationItem
        fragment.viewModel.setClassification(item)
    }
}
