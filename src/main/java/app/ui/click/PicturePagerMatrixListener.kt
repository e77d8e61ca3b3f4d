/*
 * Listens for display-matrix changes on the photo view and reports the image's current zoom scale
 * to the pager adapter.
 */
package app.ui.click

import android.graphics.RectF
import com.github.chrisbanes.photoview.OnMatrixChangedListener
import dk.lorraria.android.ui.adapter.PicturePagerAdapter

class PicturePagerMatrixListener(val holder: PicturePagerAdapter.ViewHolder, val adapter: PicturePagerAdapter): OnMatrixChangedListener {
    override fun onMatrixChanged(rect: RectF?) {
        // The rect argument is unused; the scale is read back from the bound image view instead.
        val scale = holder.viewBinding.imgGalleryItem.scale
        // Nothing is reported while the adapter's imageScaleChanged is null.
        adapter.imageScaleChanged?.invoke(scale)
    }

}
