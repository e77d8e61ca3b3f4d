/*
 * Full-screen, swipeable picture gallery that returns the last viewed index to its caller.
 * onCreate reads picture paths, a starting index and optional JSON tracking data from the intent,
 * then builds the pager in initGallery. Page changes and zoom level drive showControls, which
 * fades the close button and the page indicator in or out. An OrientationEventListener, enabled
 * only between onResume and onPause, keeps the latest sensor angle; that angle is saved across
 * recreation and reported as portrait or landscape on restore. Tracking events fire only when
 * tracking data was supplied.
 */
package dk.lorraria.android.ui.activity

import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.os.Bundle
import android.view.OrientationEventListener
import android.widget.Button
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.google.gson.reflect.TypeToken

import dagger.android.AndroidInjection

import dk.lorraria.android.DbaApplication
import dk.lorraria.android.R
import dk.lorraria.android.api.helper.JsonHelper
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.ui.adapter.PicturePagerAdapter
import dk.lorraria.android.ui.customview.LockableViewPager
import dk.dallatec.androidutil.tracking.EcgTracker

import javax.inject.Inject

import me.relex.circleindicator.CircleIndicator

import uk.co.senab.photoview.PhotoView

class GalleryActivity : DbaBaseActivity() {

    @Inject lateinit var imageLoader: ImageLoaderService
    @Inject lateinit var jsonHelper:JsonHelper

    /**
     * Latest device angle in degrees from the orientation listener. It is restored from saved
     * state so a recreated activity can report the orientation it was left in.
     */
    private var orientation = 0
    private var orientationEventListener: OrientationEventListener? = null
    private var trackingData: Map<String, Any>? = null
    /**
     * Records whether the controls are currently faded in, so showControls only animates on a real
     * change.
     */
    private var controlsShown = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before super.onCreate because the base class reads loginService
        // there.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_gallery)

        // Missing extras fall back to an empty list and index 0.
        val picturePaths = intent?.getStringArrayListExtra(PICTURES_LIST_KEY) ?: arrayListOf()
        val currentPictureIndex = intent?.getIntExtra(CURRENT_PICTURE_INDEX_KEY, 0) ?: 0
        val trackingDataString = intent?.getStringExtra(TRACKING_KEY)
        trackingDataString?.let {
            // The JSON is parsed as a map of strings. trackingData stays null when no tracking
            // extra was passed, and that silences every tracking call below.
            val type = object : TypeToken<Map<String, String>>(){}.type
            trackingData = jsonHelper.fromJson(trackingDataString, type) as Map<String, Any>
        }

        // Only a recreated activity reports RotateGalleryBegin, using the orientation saved before
        // recreation.
        if (savedInstanceState != null) {
            orientation = savedInstanceState.getInt(STATE_ORIENTATION)
            val orient = if (isPortrait(orientation)) "Portrait" else "Landscape"
            trackingData?.let {
                EcgTracker.trackSystemEvent("VIPFullscreenPictures", "RotateGalleryBegin", orient, it)
            }
        }

        orientationEventListener = object : OrientationEventListener(this@GalleryActivity, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                this@GalleryActivity.orientation = orientation
            }
        }

        initGallery(picturePaths, currentPictureIndex)
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putInt(STATE_ORIENTATION, orientation)
        super.onSaveInstanceState(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        orientationEventListener?.enable()
    }

    override fun onPause() {
        super.onPause()
        orientationEventListener?.disable()
    }

    /**
     * Back goes through closeGallery instead of the base handling, so the caller always receives
     * the current index.
     */
    override fun onBackPressed() {
        closeGallery()
    }

    internal fun showControls(show: Boolean){
        if (controlsShown != show){
            controlsShown = show

            with(findViewById<Button>(R.id.gallery_button_close)){
                if (this != null){
                    animate().alpha(if (show) 1f else 0f)

                }
            }
            with(findViewById<CircleIndicator>(R.id.slider_indicator)){
                if (this != null){
                    animate().alpha(if (show) 1f else 0f)
                }
            }
        }
    }

    private fun initGallery(picturePaths: List<String>, currentPictureIndex: Int) {
        val mAdapter = object : PicturePagerAdapter(picturePaths, imageLoader) {
            override fun createImageView(context: Context, position: Int): ImageView {
                val photoView = PhotoView(context)
                // Any zoom or pan reaches this listener. Controls show at scale 1 or less and hide
                // once zoomed in; for example, scale 1.5 hides them.
                photoView.setOnMatrixChangeListener { _ ->
                    val scale = photoView.scale
                    showControls(scale <= 1)
                }
                return photoView
            }
        }

        with(findViewById<LockableViewPager>(R.id.slider_pictures)) {
            if (this != null) {
                adapter = mAdapter
                // The start index is set before the page listener is added, so the initial
                // position is not tracked as a BrowseImage event.
                setCurrentItem(currentPictureIndex)
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        trackingData?.let {
                            EcgTracker.trackSystemEvent("VIPFullscreenPictures", "BrowseImage", position.toString(), it)
                        }
                        // Turning the page always brings the controls back, even if the previous
                        // page was zoomed.
                        showControls(true)
                    }
                })

                this@GalleryActivity.findViewById<CircleIndicator>(R.id.slider_indicator)?.setViewPager(this)
            }
        }
        
        // Show index to test
        addTestListener()

        with(findViewById<Button>(R.id.gallery_button_close)) {
            this?.setOnClickListener {
                closeGallery()
            }
        }
    }

    private fun addTestListener() {
        // Only test builds tag the pager with a content description carrying the selected page
        // index, starting at pager_index_0.
        if (DbaApplication.isTestBuild()) {
            with(findViewById<LockableViewPager>(R.id.slider_pictures)) {
                if (this != null) {
                    contentDescription = "pager_index_0"
                    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageSelected(position: Int) {
                            with(this@GalleryActivity.findViewById<LockableViewPager>(R.id.slider_pictures)){
                                if (this != null) {
                                    contentDescription = "pager_index_$position"
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    private fun closeGallery() {
        val returnIntent = Intent()
        // The non-null type means the layout must contain this pager. The selected index is sent
        // back under CURRENT_PICTURE_INDEX_KEY.
        val pager: LockableViewPager = findViewById(R.id.slider_pictures)
        returnIntent.putExtra(CURRENT_PICTURE_INDEX_KEY, pager.currentItem)
        setResult(3, returnIntent)
        finish()
    }

    companion object {
        const val PICTURES_LIST_KEY = "dk.lorraria.android.ui.PICTURES_LIST_KEY"
        const val CURRENT_PICTURE_INDEX_KEY = "dk.lorraria.android.ui.CURRENT_PICTURE_INDEX_KEY"
        const val TRACKING_KEY = "dk.lorraria.android.ui.TRACKING_KEY"
        private const val STATE_ORIENTATION = "dk.lorraria.android.ui.STATE_ORIENTATION"
        private const val ORIENTATION_THRESHOLD = 70

        /**
         * Treats angles within ORIENTATION_THRESHOLD degrees of upright as portrait. For example,
         * 300 lies in 290..360 and 40 lies in 0..70, so both count, while 90 and 180 do not. The
         * listener's -1 for an unknown angle gives landscape.
         */
        private fun isPortrait(orientation: Int): Boolean {
            return orientation >= 360 - ORIENTATION_THRESHOLD && orientation <= 360 || orientation >= 0 && ORIENTATION_THRESHOLD >= orientation
        }
    }
}
