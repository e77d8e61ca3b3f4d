/*
 * Pages through listing pictures in the same way as PicturePagerAdapter but without zoom or scale
 * callbacks. Each URL is loaded by Coil into a center-cropped image, and a tap reports the row's
 * position to imageClicked. An empty list still gives one row, which bindEmpty fills with the
 * emptyResourceId drawable stretched with FIT_XY.
 */
package dk.lorraria.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import dk.lorraria.android.databinding.RowGalleryVipItemBinding

class VipPicturePagerAdapter(
    val pictures: List<String>,
    @DrawableRes val emptyResourceId: Int,
    private val imageClicked: (Int) -> Unit
) : RecyclerView.Adapter<VipPicturePagerAdapter.ViewHolder>() {

    /**
     * There is one placeholder row when there are no pictures, and otherwise one row per URL.
     */
    override fun getItemCount(): Int {
        return if (pictures.isEmpty()) 1 else pictures.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // This has to agree with getItemCount, because position 0 would otherwise index into an
        // empty list.
        if (pictures.isEmpty()) {
            viewHolder.bindEmpty()
        } else {
            viewHolder.bind(pictures[position])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowGalleryVipItemBinding = RowGalleryVipItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val viewBinding: RowGalleryVipItemBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(imageUrl: String) {
            // The scale type is set on every bind, so the row never keeps one left over from an
            // earlier binding such as the placeholder's FIT_XY.
            viewBinding.imgGalleryItem.scaleType = ImageView.ScaleType.CENTER_CROP
            viewBinding.imgGalleryItem.contentDescription = "VipListingImage"
            Coil.imageLoader(viewBinding.imgGalleryItem.context).enqueue(
                ImageRequest.Builder(viewBinding.imgGalleryItem.context).data(imageUrl).target(viewBinding.imgGalleryItem).build()
            )
            // The position is read when the image is tapped, not when it is bound.
            viewBinding.imgGalleryItem.setOnClickListener { imageClicked(adapterPosition) }
        }

        fun bindEmpty() {
            viewBinding.imgGalleryItem.contentDescription = "VipListingImage"
            viewBinding.imgGalleryItem.scaleType = ImageView.ScaleType.FIT_XY
            viewBinding.imgGalleryItem.setImageResource(emptyResourceId)
            // Placeholder consumes clicks without any action
            viewBinding.imgGalleryItem.setOnClickListener { }
        }
    }
}
