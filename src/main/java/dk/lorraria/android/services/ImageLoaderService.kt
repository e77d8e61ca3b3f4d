package dk.lorraria.android.services

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

interface ImageLoaderService {

    fun loadIntoImageView(
        path: String,
        imageView: ImageView,
        loadCallback: LoadCallback? = null,
    )

    /**
     * imagePlaceholder has no default and follows defaulted parameters. Callers therefore pass it
     * by name, or pass every argument before it. A call with only path and imageView resolves to
     * the overload above.
     */
    fun loadIntoImageView(
        path: String,
        imageView: ImageView,
        callback: LoadCallback? = null,
        priority: LoadPriority = LoadPriority.NORMAL,
        resize: Resize = Resize.NONE,
        @DrawableRes @IdRes imagePlaceholder: Int,
    )

    fun loadIntoImageViewWithOptions(
        path: String,
        imageView: ImageView,
        callback: LoadCallback?,
        options: Options,
    )

    fun loadIntoBitmap(path: String, target: LoadBitmapCallback, disallowHardwareConfig: Boolean)

    fun loadIntoBitmapViewWithOptions(
        path: String,
        target: LoadBitmapCallback,
        options: Options,
    )

    fun preloadImage(path: String)

    fun clearMemoryCache()

    /**
     * Enum comparisons and ordinals follow declaration order, so reordering these entries changes
     * any priority comparison.
     */
    enum class LoadPriority {
        IMMEDIATE, // only use if the image will potentially be seen on first screen
        HIGH,
        NORMAL,
        LOW, // Hint that this image will be used in the future, but not directly after being started
    }

    /**
     * Reordering these entries changes their ordinal values as well.
     */
    enum class Resize {
        NONE,
        RESIZE,
        CENTERCROP,
        CENTERINSIDE,
    }

    interface LoadCallback {
        /**
         * Called when the load is completed successfully or not
         *
         * Note: The success parameter will never be true if the target view has been re-targeted (or detached).
         *
         * @param success the image is loaded and placed onto the target view
         */
        fun onLoadDone(imageView: ImageView, success: Boolean)
    }

    /**
     * Options() with no arguments gives NORMAL priority, no resize, width and height 0,
     * placeHolderId -1, fade on and noCache off. As a data class, copy() changes single fields.
     */
    data class Options(
        val priority: LoadPriority = LoadPriority.NORMAL,
        val resize: Resize = Resize.NONE,
        val width: Int = 0,
        val height: Int = 0,
        @DrawableRes @IdRes val placeHolderId: Int = -1,
        val fade: Boolean = true,
        val noCache: Boolean = false,
        val disallowHardwareConfig: Boolean = false,
        // The placeholder stays until the image arrives; Glide does that for every request.
        val showPlaceHolderUntilLoaded: Boolean = true,
    )

    /**
     * Callbacks that lets the an implementation be notified as an image load completes or be invalidated due to being canceled, paused etc.
     * */
    interface LoadBitmapCallback {
        /**
         * Triggered when the loading of the image has happened successfully.
         */
        fun onBitmapLoaded(resource: Bitmap)

        /**
         * Triggered when the loading of the image has been invalidated (recycled) due to being cancelled, paused etc.
         */
        fun onBitmapInvalidated(placeholder: Drawable?)

        /**
         * errorDrawable is nullable, so a failure can arrive without a drawable.
         */
        fun onLoadFailed(errorDrawable: Drawable?)
    }
}
