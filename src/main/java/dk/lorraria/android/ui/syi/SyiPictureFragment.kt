/*
 * Runs the picture step as a grid of eight tiles, in which the fragment only forwards clicks to
 * SyiPicturePresenter and applies the presenter's decisions through ViewCallbacks. A tile is in
 * one of three display states (empty, add, or holding an image), and each click goes to the
 * presenter with the tile index. PictureChooserHelper reports a chosen file path back through
 * mChooserListener, and the presenter then calls setTileImage. Order matters: injection and
 * presenter.setView happen in onCreate, tile holders are built in onViewCreated, and setupTiles
 * runs in onActivityCreated once the holders exist. onDestroy detaches the view and navigation.
 */
package dk.lorraria.android.ui.syi

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.services.ImageLoaderService
import dk.lorraria.android.ui.BaseFragment
import dk.lorraria.android.ui.DialogHelper
import dk.lorraria.android.ui.PictureChooserHelper
import dk.lorraria.android.ui.activity.GalleryActivity
import dk.lorraria.android.ui.customview.SquareImageView
import dk.lorraria.android.ui.util.LayoutHelper
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.PermissionHelper
import android.widget.ScrollView
import javax.inject.Inject

/** Must have IDs of root picture tile views, in tile order. */
private val mTileIds: IntArray = intArrayOf(
        R.id.syi_picture_tile_0,
        R.id.syi_picture_tile_1,
        R.id.syi_picture_tile_2,
        R.id.syi_picture_tile_3,
        R.id.syi_picture_tile_4,
        R.id.syi_picture_tile_5,
        R.id.syi_picture_tile_6,
        R.id.syi_picture_tile_7
)

/**
 * The picture selection step of the SYI flow.
 */
class SyiPictureFragment : BaseFragment() {
    // Both injected fields are set by AndroidSupportInjection.inject in onCreate and must not be
    // touched before it.
    @Inject internal lateinit var mImageLoader: ImageLoaderService
    @Inject internal lateinit var mPresenter: SyiPicturePresenter

    // Stays null until onCreate, so every later use goes through a safe call.
    private var mPictureChooser: PictureChooserHelper? = null
    // Forwards a chosen file path to the presenter, keyed by the tile index that was stored with
    // setIndex before the chooser opened.
    private val mChooserListener = object : PictureChooserHelper.Listener {
        override fun onPictureChosen(path: String, tileIndex: Int) {
            mPresenter.onImageChosenForTile(tileIndex, path)
        }
    }

    // Single callback object handed to the presenter; all of its tile methods index into
    // mTileViews.
    private val mView = ViewCallbacks()

    // Holds one holder per entry of mTileIds, in the same order, so a presenter index maps
    // directly to a list position.
    private val mTileViews = ArrayList<TileViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any other
        // lifecycle code uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        val fablabName = getString(R.string.image_directory)
        // Receives savedInstanceState, which pairs with onSaveInstanceState below, where the
        // chooser writes its own state into the bundle.
        mPictureChooser = PictureChooserHelper(fablabName, savedInstanceState).apply {
            setListener(mChooserListener)
        }
        mPresenter.setView(mView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_syi_picture, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up next button
        view.findViewById<Button>(R.id.syi_picture_next_button).setOnClickListener {
            mPresenter.onPictureNext()
        }

        // Set up picture tiles
        mTileViews.clear()
        // The list is cleared just above because onViewCreated can run again for a new view.
        // Without that, the list would keep the old holders, and index 0 would still point at the
        // destroyed views.
        mTileIds.forEachIndexed { index, id ->
            val root: View = view.findViewById(id)
            // A tile root click and a picture click are separate presenter events. The root is
            // enabled only in the add state (see setTileEnabled).
            root.setOnClickListener { mPresenter.onTileClicked(index) }
            val addSection: LinearLayout = root.findViewById(R.id.syi_picture_add_section)
            val emptySection: ImageView = root.findViewById(R.id.syi_picture_empty_section)
            // Looked up as SquareImageView but stored as a plain ImageView in the holder.
            val pictureImage: ImageView = root.findViewById<SquareImageView>(R.id.syi_picture).apply {
                setOnClickListener {
                    mPresenter.onImageClicked(index)
                }
            }
            val deleteButton: ImageButton = root.findViewById(R.id.syi_picture_delete_button)
            deleteButton.setOnClickListener { mPresenter.onDeleteClicked(index) }

            mTileViews.add(TileViewHolder(root, addSection, emptySection, pictureImage, deleteButton))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Set title
        setTitle(getString(R.string.title_syi_select_picture))
        // Making sure that we have our navigation available
        if (mPresenter.getNavigation() == null) {
            // Only set when missing, so a navigation already held by the presenter is kept. The
            // cast throws ClassCastException if the host activity does not implement
            // SyiNavigationContext.
            mPresenter.setNavigation((activity as SyiNavigationContext).getNavigation())
        }

        // Passes the tile count (8), which keeps the presenter's index range equal to
        // mTileViews.size.
        mPresenter.setupTiles(mTileIds.size)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the chooser's state so it can be read again through the bundle passed to its
        // constructor.
        mPictureChooser?.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 1 is handed to the chooser, along with the tile count. The
            // gallery's request code 3 is not handled here.
            1 ->
                mPictureChooser?.handleActivityResult(activity, requestCode, resultCode, data, mTileIds.size)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.debug("onRequestPermissionsResult: $permissions")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling back into a destroyed fragment.
        mPresenter.setView(null)
        mPresenter.setNavigation(null)
    }

    private inner class ViewCallbacks : SyiPicturePresenter.View {
        override fun getDialogHelper(): DialogHelper = this@SyiPictureFragment

        /**
         * Empty state: the root is disabled and only the placeholder is shown.
         */
        override fun resetTile(index: Int) {
            mTileViews[index].apply {
                mRoot.isEnabled = false
                mEmptySection.visibility = View.VISIBLE
                mAddSection.visibility = View.INVISIBLE
                mImageView.visibility = View.INVISIBLE
                mDeleteButton.visibility = View.INVISIBLE
            }
        }

        /**
         * Add state: the root is enabled so a tap reaches onTileClicked.
         */
        override fun setTileEnabled(index: Int) {
            mTileViews[index].apply {
                mRoot.isEnabled = true
                mEmptySection.visibility = View.INVISIBLE
                mAddSection.visibility = View.VISIBLE
                mImageView.visibility = View.INVISIBLE
                mDeleteButton.visibility = View.INVISIBLE
                // view!! throws if the fragment's view is gone. The rectangle is taken relative to
                // the scroll view's content child, so the scroll brings this tile on screen.
                val sv = view!!.findViewById<ScrollView>(R.id.syi_picture_scrollview)
                val r = LayoutHelper.rectInsideView(sv.getChildAt(0), mRoot)
                sv.requestChildRectangleOnScreen(mRoot, r, false)
            }
        }

        /**
         * Image state: the root is disabled, so taps reach onImageClicked on the image or
         * onDeleteClicked on the delete button.
         */
        override fun setTileImage(index: Int, path: String) {
            mTileViews[index].apply {
                mRoot.isEnabled = false
                mEmptySection.visibility = View.INVISIBLE
                mAddSection.visibility = View.INVISIBLE
                mImageView.visibility = View.VISIBLE
                mDeleteButton.visibility = View.VISIBLE

                // Waits for layout so that width is measured rather than 0. A 300 px wide image
                // view requests a 300×300 center crop.
                LayoutHelper.whenLayoutDone(mImageView,
                        Runnable {
                            val width = mImageView.width
                            val o = ImageLoaderService.Options(resize = ImageLoaderService.Resize.CENTERCROP,
                                    reqHeight = width, reqWidth = width)
                            mImageLoader.loadIntoImageViewWithOptions(path, mImageView, null, o)
                        })
            }
        }

        override fun showImageChooser(index: Int) {
            mPictureChooser?.let {
                // The index is stored before any early return, so a later result can be mapped
                // back to this tile.
                it.setIndex(index)
                val activity = this@SyiPictureFragment.activity ?: return

                // Without camera permission a non-cancelable dialog appears. OK only asks for the
                // permission, while Deny starts the chooser anyway.
                if (!PermissionHelper.hasCameraPermission(activity)) {
                    MaterialDialog(activity).show {
                        cancelable(false) // Only this click should hide the dialog
                        message(res = R.string.camera_permissions_description)
                        title(res = R.string.camera_permissions_title)
                        positiveButton(res = R.string.dialog_button_ok) {
                            // Ask for permission
                            PermissionHelper.askForCameraPermission(activity)
                        }
                        negativeButton(res = R.string.camera_permission_deny) {
                            // Skip permission, and open picture chooser
                            mPictureChooser?.startChooserActivityForResult(this@SyiPictureFragment, true)
                        }
                    }
                    // Returning here keeps the chooser from starting while the dialog is still
                    // open.
                    return
                }

                it.startChooserActivityForResult(this@SyiPictureFragment, true)
            }
        }

        override fun showGallery(pictures: List<String>, index: Int) {
            startActivityForResult(Intent(activity, GalleryActivity::class.java).apply {
                // The cast throws ClassCastException unless the runtime list is an ArrayList.
                putStringArrayListExtra("dk.lorraria.android.ui.PICTURES_LIST_KEY", pictures as ArrayList<String>)
                putExtra("dk.lorraria.android.ui.CURRENT_PICTURE_INDEX_KEY", index)
            }, 3)
        }
    }

    companion object Factory {
        /**
         * Returns a fresh fragment with no arguments, since all of its state comes from injection
         * and the presenter.
         */
        fun newInstance() = SyiPictureFragment()
    }
}
