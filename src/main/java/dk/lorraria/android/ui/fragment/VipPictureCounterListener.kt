/*
 * Shows the picture counter as page number over total count; for example, page 3 of 7 reads "3/7".
 */
package dk.lorraria.android.ui.fragment

import android.annotation.SuppressLint
import dk.lorraria.android.ui.util.CountingIndicator

class VipPictureCounterListener(private val fragment: ViewItemPageFragment) : CountingIndicator.OnPageChangedListener {
    /**
     * The suppression covers building the text by concatenation instead of from a formatted string
     * resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onPageChanged(pageNumber: Int, totalCount: Int) {
        fragment.binding.vipPicturesSection.sliderPicturesCounter.text = "$pageNumber/$totalCount"
    }
}
