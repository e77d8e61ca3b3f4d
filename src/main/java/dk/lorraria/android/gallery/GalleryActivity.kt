/*
 * Full-screen gallery that pages through the images held by GalleryImageManager, opening at its
 * selected index. When the pager adapter reports an image-scale change, the close button and page
 * indicator are toggled; swiping to another page brings them back. A sensor listener records the
 * device rotation while the activity is resumed. That value is saved across recreation and
 * reported as a tracking event when the activity is restored. Both the close button and back
 * return the current page index to the caller with result code 3.
 */
package dk.lorraria.android.gallery

import android.content.Intent
import android.hardware.SensorManager
import android.os.Bundle
import android.view.OrientationEventListener

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import dagger.android.AndroidInjection

import dk.lorraria.android.DbaApplication
import dk.lorraria.android.R
import dk.lorraria.android.databinding.ActivityGalleryBinding
import dk.lorraria.android.extensions.isPortrait
import dk.lorraria.android.ui.adapter.PicturePagerAdapter
import dk.lorraria.android.ui.util.VipTrackingData
import dk.dallatec.androidutil.tracking.EcgTracker

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class GalleryActivity : AppCompatActivity() {

    /**
     * Raw rotation from the sensor listener, or the value restored from saved state; stays 0 until
     * one of these sets it.
     */
    private var lastOrientation = 0
    private var orientationListener: OrientationEventListener? = null

    /**
     * Set by AndroidInjection.inject at the start of onCreate, before images and the selected
     * index are read from it.
     */
    @Inject
    lateinit var galleryImageManager: GalleryImageManager

    /**
     * Inflated on first access, which is setContentView in onCreate; the lazy uses no
     * synchronization.
     */
    private val binding : ActivityGalleryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGalleryBinding.inflate(layoutInflater)
    }
    /**
     * Whether the close button and indicator are shown at full alpha; shared by showControls and
     * the page-change callback.
     */
    private var controlsVisible = true
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)


        // Only a recreated activity has saved state, so RotateGalleryBegin fires only then,
        // labelled from the orientation saved before recreation.
        if (null != savedInstanceState) {
            lastOrientation = savedInstanceState.getInt("dk.lorraria.android.ui.STATE_ORIENTATION")
            val orientationLabel = if (lastOrientation.isPortrait()) "Portrait" else "Landscape"
            // Tracking is skipped when there is no tracking data or no gtm value.
            VipTrackingData.trackingData?.gtm?.let { gtm ->
                EcgTracker.trackSystemEvent("VIPFullscreenPictures", "RotateGalleryBegin", orientationLabel, gtm)
            }
        }
        // Keeps only the latest rotation for onSaveInstanceState; it is enabled in onResume and
        // disabled in onPause.
        orientationListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(rotation: Int) {
                lastOrientation = rotation
            }
        }

        val pictures = galleryImageManager.images
        val selectedImageIndex = galleryImageManager.selectedImageIndex


        // ViewPager
        val pagerAdapter = PicturePagerAdapter(pictures, R.drawable.ic_image_placeholder, imageScaleChanged = { showControls(!controlsVisible) })
        // Each scale change from the adapter flips the controls, so two changes in a row hide and
        // then show them again.
        binding.sliderPictures.run {
            adapter = pagerAdapter
            currentItem = selectedImageIndex
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    VipTrackingData.trackingData?.gtm?.let { gtm ->
                        EcgTracker.trackSystemEvent("VIPFullscreenPictures", "BrowseImage", position.toString(),gtm)
                    }
                    // A page change always brings hidden controls back, with the same effect as
                    // showControls(true).
                    if (!controlsVisible) {
                        controlsVisible = true
                        binding.galleryButtonClose.animate()?.alpha(1f)
                        binding.sliderIndicator.animate()?.alpha(1f)
                    }
                }
            })
        }
        binding.sliderIndicator.setViewPager(binding.sliderPictures)

        // Test builds expose the current page through the content description: it starts as
        // pager_index_0, and moving to page 2 sets pager_index_2.
        if (DbaApplication.isTestBuild()) {
            binding.sliderPictures.contentDescription = "pager_index_0"
            binding.sliderPictures.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.sliderPictures.contentDescription = "pager_index_" + position
                }
            })
        }

        binding.galleryButtonClose.setOnClickListener { closeGallery() }

        // Back does what the close button does, returning result code 3 with the current index and
        // then finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val result = Intent()
                result.putExtra(CURRENT_PICTURE_INDEX_KEY, binding.sliderPictures.currentItem)
                setResult(3, result)
                finish()
            }
        })
    }

    // Returns the currently shown picture index to the caller and closes the gallery
    private fun closeGallery() {
        val result = Intent()
        result.putExtra(CURRENT_PICTURE_INDEX_KEY, binding.sliderPictures.currentItem)
        setResult(3, result)
        finish()
    }

    /**
     * Acts only on a real change, so a repeated call with the same value starts no new animation.
     */
    private fun showControls(visible: Boolean) {
        if (controlsVisible != visible) {
            controlsVisible = visible
            binding.galleryButtonClose.animate()?.alpha(if (visible) 1f else 0f)
            binding.sliderIndicator.animate()?.alpha(if (visible) 1f else 0f)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops rotation updates while the activity is not in the foreground.
        orientationListener?.disable()
    }

    override fun onResume() {
        super.onResume()
        orientationListener?.enable()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onCreate reads this value back under the same key to label the rotation tracking event.
        outState.putInt("dk.lorraria.android.ui.STATE_ORIENTATION", lastOrientation)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Result extra that gives the caller the index of the picture shown when the gallery
         * closed.
         */
        const val CURRENT_PICTURE_INDEX_KEY = "dk.lorraria.android.ui.CURRENT_PICTURE_INDEX_KEY"
    }
}
