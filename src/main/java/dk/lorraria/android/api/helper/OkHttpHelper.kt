/*
 * Streams a response body into a file in 64 KiB chunks and logs progress after each chunk. It
 * returns the file on success and null if opening or copying fails. A half-written file is left in
 * place on failure.
 */
package dk.lorraria.android.api.helper

import dk.dallatec.androidutil.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.ResponseBody

/**
 * Helper class for OkHttp.
 */
object OkHttpHelper {

    fun writeResponseBodyToDisk(targetFile: File, body: ResponseBody): File? {

        try {
            val inputStream = body.byteStream()
            val outputStream = FileOutputStream(targetFile)

            try {
                val data = ByteArray(1024 * 64)
                // OkHttp gives -1 when the length is unknown, so the log may show "of -1".
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0

                while (true) {
                    val read = inputStream.read(data)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(data, 0, read)

                    fileSizeDownloaded += read.toLong()
                    Log.debug("File download: $fileSizeDownloaded of $fileSize")
                }

                outputStream.flush()

                // The finally block still closes both streams before this value is returned.
                return targetFile
            } catch (ioe: IOException) {
                Log.error(ioe)
            } finally {
                inputStream.close()
                outputStream.close()
            }
        } catch (ioe: IOException) {
            // Reached when the file cannot be opened or a close in finally throws.
            Log.error(ioe)
        }

        return null
    }
}
