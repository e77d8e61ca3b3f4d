/*
 * Shows a list of picture tiles, each either a loaded image, an "add" slot or an empty
 * placeholder, and keeps `items` in step with the view. `setData` and `onItemMove` change `items`
 * in place and report each change through notify calls. Tile clicks, delete taps and image moves
 * go to the constructor callbacks with adapter positions, and images load through Coil from the
 * picture path.
 */
package dk.lorraria.android.syi

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import dk.lorraria.android.R
import dk.lorraria.android.databinding.PartSyiPictureTileBinding
import dk.lorraria.android.extensions.inflate
import java.util.Collections

class SyiPictureAdapter(
  var items: MutableList<SyiPictureViewModel.SyiHubPictureDto>,
  val onTileClicked: (SyiPictureViewModel.SyiHubPictureDto, Int) -> Unit,
  val onImageMoved: (Int, Int) -> Unit,
  val onDeleteClick: (Int) -> Unit
) : RecyclerView.Adapter<SyiPictureAdapter.ViewHolder>() {

  override fun getItemCount(): Int = items.size

  /**
   * Positions past the end map to TYPE_OTHER, though `onCreateViewHolder` inflates the same layout
   * for either type.
   */
  override fun getItemViewType(position: Int): Int {
    val pictureDto = items.getOrNull(position)
    return if (pictureDto?.picture != null) {
      TYPE_IMAGE
    } else {
      TYPE_OTHER
    }
  }

  fun onItemMove(fromPosition: Int, toPosition: Int) {
    // The callback runs before the list is reordered, so it receives the positions as they were
    // before the move.
    if (items[fromPosition].picture != null && items[toPosition].picture != null) {
      // only allow the movement of images
      onImageMoved(fromPosition, toPosition)

      // Adjacent swaps shift the item one step at a time: moving 1 to 3 swaps (1,2) then (2,3),
      // and the old items at 2 and 3 land at 1 and 2.
      if (fromPosition < toPosition) {
        for (i in fromPosition until toPosition) {
          Collections.swap(items, i, i + 1)
        }
      } else {
        for (i in fromPosition downTo toPosition + 1) {
          Collections.swap(items, i, i - 1)
        }
      }
      // For a move from 4 to 1 in six items, startIndex is 1 and range is 5, which rebinds
      // positions 1 to 5.
      val startIndex = fromPosition.coerceAtMost(toPosition)
      notifyItemMoved(fromPosition, toPosition)

      // Rebind every tile from the first affected position to the end of the list
      val range = items.size - startIndex
      notifyItemRangeChanged(startIndex, range, false)
    }
  }

  fun setData(data: List<SyiPictureViewModel.SyiHubPictureDto>) {
    // This line iterates backwards through the list, to avoid out-of-index when removing items
    for (i in (items.size - 1) downTo 0) {
      val item = items[i]
      // `indexOf` matches by `equals`, so an item stays only if an equal DTO is in the new data.
      if (data.indexOf(item) < 0) {
        items.removeAt(i)
        notifyItemRemoved(i)
      }
    }
    // Once the removals are done, this pass inserts new items and moves existing ones until
    // `items` follows the order of `data`.
    for (i in data.indices) {
      val item = data[i]
      val oldIndex = items.indexOf(item)
      if (oldIndex < 0) {
        items.add(i, item)
        notifyItemInserted(i)
      } else if (oldIndex != i) {
        // Move item to correct index
        items.add(i, items.removeAt(oldIndex))
        notifyItemMoved(oldIndex, i)
      }
    }
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = items.getOrNull(position)
    if (item != null) {
      holder.bindItem(item)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(parent.inflate(R.layout.part_syi_picture_tile))
  }

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindItem(item: SyiPictureViewModel.SyiHubPictureDto) {
      val binding = PartSyiPictureTileBinding.bind(itemView)
      // `bindingAdapterPosition` is read when the tile is clicked, so clicks still report the
      // right position after the tile moves.
      itemView.setOnClickListener { onTileClicked(item, bindingAdapterPosition) }

      val picture = item.picture
      val path = picture?.path
      // Each branch sets every child's visibility because a recycled view keeps whatever state it
      // was last given.
      if (path != null) {
        // Regular Picture
        binding.syiPictureEmptySection.visibility = View.GONE
        binding.syiPictureAddText.visibility = View.GONE
        binding.syiPictureAdd.visibility = View.GONE
        binding.syiPictureDeleteButton.visibility = View.VISIBLE
        binding.syiPicture.visibility = View.VISIBLE

        val syiPicture = binding.syiPicture
        Coil.imageLoader(syiPicture.context).enqueue(
          ImageRequest.Builder(syiPicture.context).data(path).target(syiPicture).build()
        )

        binding.syiPictureDeleteButton
          .setOnClickListener { onDeleteClick(bindingAdapterPosition) }
      } else {
        // A tile with no picture shows the add slot only when `allowAddition` is set; otherwise it
        // shows the empty section.
        if (item.allowAddition) {
          binding.syiPictureEmptySection.visibility = View.GONE
          binding.syiPictureDeleteButton.visibility = View.GONE
          binding.syiPicture.visibility = View.GONE
          binding.syiPictureAddText.visibility = View.VISIBLE
          binding.syiPictureAdd.visibility = View.VISIBLE
        } else {
          binding.syiPictureDeleteButton.visibility = View.GONE
          binding.syiPicture.visibility = View.GONE
          binding.syiPictureAddText.visibility = View.GONE
          binding.syiPictureAdd.visibility = View.GONE
          binding.syiPictureEmptySection.visibility = View.VISIBLE
        }
      }
    }
  }

  companion object {
    const val TYPE_IMAGE = 1
    const val TYPE_OTHER = 2
  }
}
