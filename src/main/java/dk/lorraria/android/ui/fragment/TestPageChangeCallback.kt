/*
 * Writes the selected page index into the picture slider's content description; for example,
 * position 2 yields "pager_index_2".
 */
package dk.lorraria.android.ui.fragment

import androidx.viewpager2.widget.ViewPager2

internal class TestPageChangeCallback(
    private val fragment: ViewItemPageFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding.vipPicturesSection.sliderPictures.contentDescription = "pager_index_$position"
    }
}
