/*
 * Re-encodes an image file as a JPEG in a new temp file under the app's cache directory. The image
 * is decoded to a Bitmap and compressed into memory before anything is written to disk.
 */
package dk.lorraria.android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageCompression(
    val context: Context,
) {

    /**
     * quality is passed to Bitmap.compress, which takes 0 to 100. Each call creates a new
     * timestamped temp file, and the caller must delete it when done.
     */
    fun compressImageFileToJpg(file: File, quality: Int = 90): File {
        val time = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

        val tempFile = File.createTempFile("temp_${time}_", ".jpg", context.cacheDir)
        val outputStream = ByteArrayOutputStream()

        BitmapFactory.decodeStream(FileInputStream(file)).compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        FileOutputStream(tempFile).use { output ->
            outputStream.writeTo(output)
        }

        return tempFile
    }
}
