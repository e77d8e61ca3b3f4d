/*
 * Lets a fragment pick images from a gallery picker, or take a photo with the camera once that
 * permission is granted, and returns them as numbered PictureData entries.
 * startChooserActivityForResult launches a chooser through the launcher registered at
 * construction. The result callback gathers URIs, copies content URIs into cache files through
 * resolveImageUri and passes the list to onPicturesChosen. The camera output URI and the running
 * index go into a Bundle through onSaveInstanceState and are read back by the constructor.
 */
package dk.lorraria.android.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.PermissionHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Must be constructed while the fragment is no further than its created state, for example in
 * onCreate, because registerForActivityResult rejects later registration.
 */
class PictureChooserHelper(
    private val context: Context,
    fragment: Fragment,
    bundle: Bundle?,
    private val maxImageCount: Int,
    val onPicturesChosen: (List<PictureData>) -> Unit,
) {
    /**
     * Target of the pending camera capture, restored because the fragment may be recreated while
     * the camera app is open.
     */
    private var pictureUri: Uri? = bundle?.getString("pictureChooserUri")?.let { Uri.parse(it) }
    /**
     * getInt yields 0 when the key is absent.
     */
    var index: Int = bundle?.getInt("pictureChooserIndex") ?: 0

    private val pictureLauncher: ActivityResultLauncher<Intent>? = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val uris = mutableListOf<Uri>()
            val clipData = data?.clipData
            // Multiple selection arrives as clip data. Otherwise a gallery pick returns its URI in
            // data, while a camera capture returns none, so the stored output URI is used.
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    uris.add(clipData.getItemAt(i).uri)
                }
            } else {
                (data?.data ?: pictureUri)?.let { uris.add(it) }
            }
            // With index 3 and two URIs, the entries get 3 and 4, and index ends at 5.
            val pictures = uris.mapNotNull { uri ->
                resolveImageUri(context, uri)?.let { PictureData(it.toString(), index++) }
            }
            onPicturesChosen(pictures)
        }
    }

    fun onSaveInstanceState(outState: Bundle?) {
        // Call this from the fragment's onSaveInstanceState and pass that bundle to the
        // constructor; the keys must match the ones read above.
        outState?.putString("pictureChooserUri", pictureUri?.toString() ?: "")
        outState?.putInt("pictureChooserIndex", index)
    }

    fun startChooserActivityForResult(): Boolean {
        try {
            val intentGalleryChooser = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "image/*"

                // maxImageCount only decides whether multi-select is offered; nothing here trims
                // the result list to that count.
                if (maxImageCount > 1) {
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }
            }
            val intentPictureChooser = Intent.createChooser(intentGalleryChooser, null)
            // The camera entry is added only when permission was already granted;
            // askForCameraPermission requests it separately.
            if (hasCameraPermission(context)) {
                val photoFile = createImageFile(context)
                // The authority must match a FileProvider declared for this app, or getUriForFile
                // throws and the method returns false.
                pictureUri = FileProvider.getUriForFile(context, context.packageName + ".provider", photoFile)
                val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, pictureUri)
                }
                intentPictureChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(intentCamera))
            }
            pictureLauncher?.launch(intentPictureChooser)
            return true
        } catch (e: Exception) {
            Log.error("Failed to start PictureChooser", e)
            return false
        }
    }

    data class PictureData(val url: String, val index: Int)

    companion object {
        /**
         * Copies a content:// image into a temp file in the cache directory and returns its file uri.
         */
        fun resolveImageUri(context: Context, uri: Uri?): Uri? {
            // Only content URIs are copied. File URIs, other schemes and null come back unchanged,
            // as do content URIs that fail to open or copy, after logging.
            if (uri?.scheme == "content") {
                try {
                    context.contentResolver.openFileDescriptor(uri, "r")?.use { parcelFileDescriptor ->
                        val fileDescriptor = parcelFileDescriptor.fileDescriptor
                        val fname = File.createTempFile("image", "tmp", context.cacheDir).absolutePath
                        java.io.FileInputStream(fileDescriptor).use { input ->
                            java.io.FileOutputStream(fname).use { output ->
                                val buffer = ByteArray(4 * 1024)
                                // Copies in 4 KiB chunks until read returns -1 at the end of the
                                // stream.
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read == -1) break
                                    output.write(buffer, 0, read)
                                }
                            }
                        }
                        return Uri.fromFile(File(fname))
                    }
                } catch (e: Exception) {
                    Log.error("Error resolving imageUri", e)
                }
            }
            return uri
        }

        fun askForCameraPermission(act: Activity) {
            // The result reaches the activity's permission callback under
            // PermissionHelper.MY_PERMISSIONS_REQUEST_CAMERA.
            if (!hasCameraPermission(act)) {
                try {
                    ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.CAMERA), PermissionHelper.MY_PERMISSIONS_REQUEST_CAMERA)
                } catch (e: Exception) {
                    Log.error(e)
                }
            }
        }

        fun hasCameraPermission(ctx: Context): Boolean {
            return ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Creates a timestamped temp JPEG file in the external "images" directory.
         */
        private fun createImageFile(context: Context): File {
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val imageFileName = "JPEG_${timestamp}_"
            val storageDir = context.getExternalFilesDir("images")
            // createTempFile adds random characters after the prefix, so two calls in the same
            // second still give distinct files. If getExternalFilesDir returns null, the default
            // temp directory is used.
            return File.createTempFile(imageFileName, ".jpg", storageDir)
        }
    }
}
