/*
 * Drives the eight picture tiles of this step. It builds a two-column grid with drag-to-reorder
 * and hands taps, moves, deletes and the next button to SyiPictureViewModel through the callback
 * classes. It then turns the view model's one-shot events into tile updates, the chooser, the
 * gallery, dialogs and navigation. PictureChooserHelper is created in onCreate with the saved
 * state and sends the chosen pictures back to the view model. setupTiles is called only after
 * every observer is attached.
 */
package dk.lorraria.android.syi

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.syi.callbacks.PictureDeleteCallback
import app.syi.callbacks.PictureMovedCallback
import app.syi.callbacks.PictureNavClickListener
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentSyiPictureBinding
import dk.lorraria.android.gallery.GalleryActivity
import dk.lorraria.android.gallery.GalleryImageManager
import dk.lorraria.android.ui.BaseFragment
import dk.lorraria.android.ui.PictureChooserHelper
import dk.lorraria.android.ui.syi.SyiActivity
import javax.inject.Inject

/**
 * The picture step of the SYI flow: eight tiles, filled from the picture chooser, reordered by
 * dragging, opened in the gallery and deleted from their tile.
 */
class SyiPictureFragment : BaseFragment() {

    /**
     * Read lazily by viewModelLazy, so it must be injected before viewModel is first used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var galleryImageManager: GalleryImageManager

    /**
     * The factory lambda runs only on first access to viewModel, which happens after injection in
     * onCreate; the store is this fragment's own, so the view model lives as long as the fragment.
     */
    internal val viewModelLazy = ViewModelLazy(
        SyiPictureViewModel::class,
        { viewModelStore },
        { viewModelFactory },
        { defaultViewModelCreationExtras }
    )

    internal val viewModel: SyiPictureViewModel get() = viewModelLazy.value

    internal val binding by viewBinding(FragmentSyiPictureBinding::bind)

    /**
     * Kept so the setTileImages observer can push new tiles; it is null before onViewCreated.
     */
    private var adapter: SyiPictureAdapter? = null

    /**
     * Created in onCreate; showImageChooser and onSaveInstanceState do nothing while it is null.
     */
    private var pictureChooser: PictureChooserHelper? = null

    /**
     * Missing arguments count as false.
     */
    private val isFirstSyiView: Boolean get() = arguments?.getBoolean(IS_FIRST_SYI_VIEW) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before the chooser is built, because the
        // chooser's callback reaches the view model through the injected factory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Registered here, before the fragment is started, as the helper requires.
        pictureChooser = PictureChooserHelper(requireContext(), this, savedInstanceState, MAX_PICTURES) { pictures ->
            viewModel.onImagesChosenForTiles(pictures)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_syi_picture, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = getString(R.string.title_syi_select_picture)

        // The adapter starts empty; tiles arrive through setTileImages once setupTiles runs.
        val pictureAdapter = SyiPictureAdapter(mutableListOf(), TileClickLambda(this), PictureMovedCallback(this), PictureDeleteCallback(this))
        adapter = pictureAdapter
        binding.syiPicturesRecyclerView.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        binding.syiPicturesRecyclerView.adapter = pictureAdapter
        // Dragging works in all four directions across the grid. The swipe flags are 0, so
        // onSwiped never runs and tiles cannot be swiped away.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Positions are within the adapter. Returning true tells ItemTouchHelper that the
                // move took place, so the drag goes on from the new position.
                pictureAdapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(binding.syiPicturesRecyclerView)

        // The flag from the arguments goes to the next-button listener along with this fragment.
        binding.syiPictureNextButton.setOnClickListener(PictureNavClickListener(this, isFirstSyiView))
        binding.tooltipLayout.btnTooltipClose.setOnClickListener {
            // The tooltip is hidden here first, and then the view model is told.
            binding.tooltipLayout.tooltipLayout.visibility = View.GONE
            viewModel.onTooltipClosed()
        }

        viewModel.setTileImages.observe(viewLifecycleOwner, EventObserver { adapter?.setData(it) })
        viewModel.showImageChooser.observe(viewLifecycleOwner, EventObserver { index -> showImageChooser(index) })
        // The gallery gets its pictures and start index through galleryImageManager, not through
        // the intent, so both are set before the activity starts.
        viewModel.showGallery.observe(viewLifecycleOwner, EventObserver { (pictures, index) ->
            galleryImageManager.images = pictures
            galleryImageManager.selectedImageIndex = index
            startActivity(Intent(requireContext(), GalleryActivity::class.java))
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { showErrorDialog(it) })
        viewModel.showProgress.observe(viewLifecycleOwner, EventObserver { show ->
            if (show) showProgressDialog() else dismissProgressDialog()
        })
        // Acts only when the host is a SyiActivity; under any other host the event does nothing.
        viewModel.showSyiHub.observe(viewLifecycleOwner, EventObserver { (activity as? SyiActivity)?.showHub() })
        viewModel.closeView.observe(viewLifecycleOwner, EventObserver { parentFragmentManager.popBackStack() })
        viewModel.showHint.observe(viewLifecycleOwner, EventObserver { hint ->
            binding.tooltipLayout.txtTooltip.text = hint
            binding.tooltipLayout.tooltipLayout.visibility = View.VISIBLE
        })
        // The tile index is captured in the confirm action, so confirming deletes the tile that
        // raised the dialog.
        viewModel.showDeleteDialog.observe(viewLifecycleOwner, EventObserver { index ->
            showMessageDialog(getString(R.string.syi_picture_delete_title), getString(R.string.syi_picture_delete_message),
                getString(R.string.syi_picture_action_delete), ConfirmDeletePictureLambda(this, index),
                getString(R.string.cancel))
        })
        // Offers two actions for the failed tile at index: retry its upload or remove it.
        viewModel.showUploadFailedDialog.observe(viewLifecycleOwner, EventObserver { index ->
            showMessageDialog(getString(R.string.syi_picture_upload_failed_title), getString(R.string.syi_picture_upload_failed_message),
                getString(R.string.syi_picture_upload_action_retry), RetryPictureLambda(this, index),
                getString(R.string.syi_picture_upload_action_remove), DeletePictureLambda(this, index))
        })

        // Runs after all observers above are attached, so the tile and hint events it posts have a
        // listener.
        viewModel.setupTiles()
    }

    private fun showImageChooser(index: Int) {
        // The index is stored before the activity check, so a detached fragment still records
        // which tile asked.
        val chooser = pictureChooser ?: return
        chooser.index = index
        val activity = activity ?: return
        // Without camera permission a dialog comes first: OK asks for it, deny opens the chooser
        // without the camera.
        if (!PictureChooserHelper.hasCameraPermission(activity)) {
            // ChooserLambda gets the chooser with its index already set, so the deny path fills
            // the same tile without the camera.
            showMessageDialog(getString(R.string.camera_permissions_title), getString(R.string.camera_permissions_description),
                getString(R.string.dialog_button_ok), CameraPermissionLambda(activity),
                getString(R.string.camera_permission_deny), ChooserLambda(chooser))
            return
        }
        chooser.startChooserActivityForResult()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the helper restore its state from the savedInstanceState passed to it in onCreate.
        pictureChooser?.onSaveInstanceState(outState)
    }

    companion object {
        private const val IS_FIRST_SYI_VIEW = "isFirstSyiView"
        /**
         * Eight tiles in two columns make four rows; the chooser is given the same limit.
         */
        private const val MAX_PICTURES = 8
        private const val COLUMNS = 2

        /**
         * The flag travels in the arguments, so it survives the fragment being recreated.
         */
        fun newInstance(isFirstSyiView: Boolean) = SyiPictureFragment().apply {
            arguments = bundleOf(IS_FIRST_SYI_VIEW to isFirstSyiView)
        }
    }
}
