/*
 * Wraps Glide behind the app's image loader interface. Every image-view load funnels into
 * loadIntoImageViewWithOptions, and every bitmap load into loadIntoBitmapViewWithOptions. Both
 * turn the caller's Options into Glide request settings through the private apply extension, so
 * priority, size, scaling, placeholder, caching and hardware rules are decided in one place. View
 * loads follow the view's lifecycle. Bitmap loads, preloads and cache clearing use the application
 * context, so they do not depend on any screen.
 */
package dk.lorraria.android.services.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.services.ImageLoaderService.LoadBitmapCallback
import dk.lorraria.android.services.ImageLoaderService.LoadCallback
import dk.lorraria.android.services.ImageLoaderService.LoadPriority
import dk.lorraria.android.services.ImageLoaderService.Options
import dk.lorraria.android.services.ImageLoaderService.Resize

/**
 * Loads images with Glide: into image views (with the caller's priority, scaling and placeholder)
 * or into bitmaps.
 */
class DefaultImageLoaderService(context: Context) : ImageLoaderService {

    /**
     * Falls back to the given context when it has no application context; kept so the bitmap,
     * preload and cache calls never hold on to a screen.
     */
    private val appContext = context.applicationContext ?: context

    override fun loadIntoImageView(path: String, imageView: ImageView, loadCallback: LoadCallback?) {
        // Uses a default Options, so every setting comes from the Options defaults.
        loadIntoImageViewWithOptions(path, imageView, loadCallback, Options())
    }

    override fun loadIntoImageView(
        path: String,
        imageView: ImageView,
        callback: LoadCallback?,
        priority: LoadPriority,
        resize: Resize,
        imagePlaceholder: Int,
    ) {
        // Only priority, resize and placeholder are set here; width, height, fade, caching and the
        // hardware flag keep their Options defaults.
        loadIntoImageViewWithOptions(path, imageView, callback, Options(priority = priority, resize = resize, placeHolderId = imagePlaceholder))
    }

    override fun loadIntoImageViewWithOptions(path: String, imageView: ImageView, callback: LoadCallback?, options: Options) {
        // Glide.with(imageView) binds the request to the view's fragment or activity, so it is
        // paused and cleared along with that screen.
        var request = Glide.with(imageView).load(path).apply(options)
        if (options.fade) request = request.transition(DrawableTransitionOptions.withCrossFade())
        if (callback != null) {
            // Both callbacks return false, which lets Glide go on as if there were no listener: it
            // sets the drawable, or the error or placeholder image, itself.
            request = request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // A failure is reported at once, inside Glide's callback.
                    callback.onLoadDone(imageView, false)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Success is posted to the view's message queue, so the caller hears of it
                    // only after this callback has returned and Glide has put the drawable into
                    // the view.
                    imageView.post { callback.onLoadDone(imageView, true) }
                    return false
                }
            })
        }
        request.into(imageView)
    }

    override fun loadIntoBitmap(path: String, target: LoadBitmapCallback, disallowHardwareConfig: Boolean) {
        loadIntoBitmapViewWithOptions(path, target, Options(disallowHardwareConfig = disallowHardwareConfig))
    }

    override fun loadIntoBitmapViewWithOptions(path: String, target: LoadBitmapCallback, options: Options) {
        // The no-argument CustomTarget asks for the original image size unless the Options supply
        // both width and height, which then take precedence through override.
        Glide.with(appContext).asBitmap().load(path).apply(options).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                target.onBitmapLoaded(resource)
            }

            // Glide calls this when it clears the request; the bitmap handed over earlier must not
            // be used after this point.
            override fun onLoadCleared(placeholder: Drawable?) {
                target.onBitmapInvalidated(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                target.onLoadFailed(errorDrawable)
            }
        })
    }

    override fun preloadImage(path: String) {
        // Loads only into Glide's caches, with no target, at low priority so that visible loads go
        // first.
        Glide.with(appContext).load(path).priority(Priority.LOW).preload()
    }

    override fun clearMemoryCache() {
        // Empties only Glide's in-memory cache; disk-cached images stay.
        Glide.get(appContext).clearMemory()
    }

    /**
     * Builds on the receiver in a fixed order, reassigning the result each time because each Glide
     * call returns the builder. Example: width 200 and height 0 skip override, so the target's own
     * size decides the size.
     */
    private fun <T> RequestBuilder<T>.apply(options: Options): RequestBuilder<T> {
        var request = priority(
            when (options.priority) {
                LoadPriority.IMMEDIATE -> Priority.IMMEDIATE
                LoadPriority.HIGH -> Priority.HIGH
                LoadPriority.NORMAL -> Priority.NORMAL
                LoadPriority.LOW -> Priority.LOW
            }
        )
        // Both sides must be positive; a single dimension is ignored.
        if (options.width > 0 && options.height > 0) request = request.override(options.width, options.height)
        request = when (options.resize) {
            Resize.NONE -> request
            Resize.RESIZE -> request.fitCenter()
            Resize.CENTERCROP -> request.centerCrop()
            Resize.CENTERINSIDE -> request.centerInside()
        }
        // -1 means that the caller asked for no placeholder.
        if (options.placeHolderId != -1) request = request.placeholder(options.placeHolderId)
        // Bypasses both the memory cache and the disk cache, so the image is fetched again on
        // every load.
        if (options.noCache) request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        // Needed when the caller must read or change the bitmap's pixels.
        if (options.disallowHardwareConfig) request = request.disallowHardwareConfig()
        return request
    }
}
