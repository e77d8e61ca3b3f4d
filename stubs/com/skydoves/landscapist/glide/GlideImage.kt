// Stand-in for landscapist-glide (com.skydoves.landscapist, not served by any registry): a
// composable image loaded with the served Glide, showing the placeholder while it loads and the
// error painter when it fails.
package com.skydoves.landscapist.glide

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

@Composable
fun GlideImage(
    imageModel: Any?,
    modifier: Modifier = Modifier,
    requestBuilder: (@Composable () -> RequestBuilder<Drawable>)? = null,
    requestOptions: (@Composable () -> RequestOptions)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
    placeHolder: Painter? = null,
    error: Painter? = null,
    previewPlaceholder: Int = 0,
) {
    if (LocalInspectionMode.current && previewPlaceholder != 0) {
        Image(painterResource(previewPlaceholder), contentDescription, modifier, alignment, contentScale)
        return
    }
    val context = LocalContext.current
    val builder = requestBuilder?.invoke() ?: Glide.with(context).asDrawable()
    val options = requestOptions?.invoke()
    var loaded by remember(imageModel) { mutableStateOf<Painter?>(null) }
    var failed by remember(imageModel) { mutableStateOf(false) }

    DisposableEffect(imageModel) {
        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                loaded = BitmapPainter(resource.toBitmap().asImageBitmap())
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                failed = true
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                loaded = null
            }
        }
        (if (options != null) builder.apply(options) else builder).load(imageModel).into(target)
        onDispose { Glide.with(context.applicationContext).clear(target) }
    }

    val painter = loaded ?: (if (failed) error else placeHolder)
    if (painter != null) {
        Image(painter, contentDescription, modifier, alignment, contentScale)
    } else {
        Box(modifier)
    }
}
