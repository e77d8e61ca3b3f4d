/*
 * Pages through a list of image URLs, one row per picture, loading each into a zoomable image view
 * with Coil and reporting taps and scale changes through optional callbacks. When the list is
 * empty the adapter still reports a single row, and onBindViewHolder sends that row to bindEmpty
 * to show the emptyResourceId drawable instead. The constructor's display options (center cropping
 * and zoom) are applied in bind each time a row is bound.
 */
package dk.lorraria.android.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import dk.lorraria.android.databinding.RowGalleryItemBinding

@SuppressLint("ClickableViewAccessibility")
class PicturePagerAdapter(
    val pictures: List<String>,
    @DrawableRes val emptyResourceId: Int,
    private val imageClicked: ((Int) -> Unit)? = null,
    internal val imageScaleChanged: ((Float) -> Unit)? = null,
    private val centerCrop: Boolean = false,
    private val isZoomable: Boolean = true
) : RecyclerView.Adapter<PicturePagerAdapter.ViewHolder>() {

    /**
     * An empty list still gives one row so the placeholder page appears: 0 pictures gives 1 row,
     * and 3 pictures give 3.
     */
    override fun getItemCount(): Int {
        return if (pictures.isEmpty()) 1 else pictures.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // This check has to match getItemCount, because with no pictures position 0 would
        // otherwise index into an empty list and throw.
        if (pictures.isEmpty()) {
            viewHolder.bindEmpty()
        } else {
            viewHolder.bind(pictures[position])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowGalleryItemBinding = RowGalleryItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val viewBinding: RowGalleryItemBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Holders are reused, so the listeners and view settings are assigned again on every bind
         * rather than once in onCreateViewHolder.
         */
        fun bind(imageUrl: String) {
            if (centerCrop) viewBinding.imgGalleryItem.scaleType = ImageView.ScaleType.CENTER_CROP
            viewBinding.imgGalleryItem.setZoomable(isZoomable)
            viewBinding.imgGalleryItem.contentDescription = "VipListingImage"
            Coil.imageLoader(viewBinding.imgGalleryItem.context).enqueue(
                ImageRequest.Builder(viewBinding.imgGalleryItem.context).data(imageUrl).target(viewBinding.imgGalleryItem).build()
            )
            // adapterPosition is read when the image is tapped, not when it is bound, so the
            // callback gets the row's current position.
            viewBinding.imgGalleryItem.setOnClickListener { imageClicked?.invoke(adapterPosition) }
            // Sends the image's current scale on each matrix change so callers can react to
            // zooming; nothing is sent when imageScaleChanged is null.
            viewBinding.imgGalleryItem.setOnMatrixChangeListener {
                imageScaleChanged?.invoke(viewBinding.imgGalleryItem.scale)
            }
        }

        fun bindEmpty() {
            // Zoom is turned off for the placeholder even when isZoomable is true.
            viewBinding.imgGalleryItem.setZoomable(false)
            viewBinding.imgGalleryItem.contentDescription = "VipListingImage"
            viewBinding.imgGalleryItem.scaleType = ImageView.ScaleType.FIT_XY
            viewBinding.imgGalleryItem.setImageResource(emptyResourceId)
            // Placeholder consumes clicks without any action
            viewBinding.imgGalleryItem.setOnClickListener { }
        }
    }
}
