/*
 * Loads the event's image URL into the interscroll background view through the context's Coil
 * image loader.
 */
package app.srp.callbacks

import android.view.View
import coil.imageLoader
import coil.request.ImageRequest
import dk.lorraria.android.srp.SearchResultPageFragment
import dk.lorraria.android.srp.advertising.InterscrollCustomEventDto

class SearchResultInterscrollImageHandler(private val fragment: SearchResultPageFragment) : Function1<InterscrollCustomEventDto, Unit>{
    override fun invoke(dto: InterscrollCustomEventDto) {
        fragment.binding.interscrollBackground.let {
            it.context.imageLoader.enqueue(ImageRequest.Builder(it.context)
                .data(dto.imageUrl)
                .target(it)
                .build())
            // Made visible right away. The enqueued request fills in the image asynchronously, so
            // the view can appear before the image arrives.
            fragment.binding.interscrollBackground.visibility = View.VISIBLE
        }
    }
}
