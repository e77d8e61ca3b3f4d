/*
 * Reports the selected ViewPager2 page to a listener as a one-based number and total count, e.g.
 * position 0 with 5 items gives (1, 5); an empty adapter reports nothing. Attaching a pager
 * registers the shared callback and reports its current page at once.
 */
package dk.lorraria.android.ui.util

import androidx.viewpager2.widget.ViewPager2

class CountingIndicator {

    private var viewPager: ViewPager2? = null
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val adapter = viewPager?.adapter
            if (adapter != null && adapter.itemCount > 0) {
                pageChangedListener?.onPageChanged(position + 1, adapter.itemCount)
            }
        }
    }
    private var pageChangedListener: OnPageChangedListener? = null


    fun setViewPager(pager: ViewPager2?, listener: OnPageChangedListener) {
        viewPager = pager
        pageChangedListener = listener
        pager?.run {
            // Unregistering first stops repeated calls with the same pager from registering the
            // callback twice.
            unregisterOnPageChangeCallback(pageChangeCallback)
            registerOnPageChangeCallback(pageChangeCallback)
            pageChangeCallback.onPageSelected(currentItem)
        }
    }

    interface OnPageChangedListener {
        fun onPageChanged(pageNumber: Int, totalCount: Int)
    }
}
