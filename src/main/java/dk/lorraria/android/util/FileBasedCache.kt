/*
 * Caches objects as one serialized file per key in a directory, with a time-to-live counted from
 * each file's last-modified time. getData serves a fresh file and otherwise asks the loader. Any
 * non-null loaded value is written back through setData, which restarts the TTL. Read and write
 * errors are logged, not thrown.
 */
package dk.lorraria.android.util

import dk.dallatec.androidutil.Log

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

open class FileBasedCache(
    private val cacheDir: File,
    private val timeToLiveMillis: Long
) : Cache {
    init {
        cacheDir.mkdirs()
    }

    private suspend fun readOrLoad(key: String, loader: Cache.Loader): Any? {
        val file = File(cacheDir, "$key.cached")
        var data: Any? = null
        if (file.exists()) {
            // Example: with a TTL of 60000 ms and a file written at time 1000, the entry is served
            // while now is below 61000. An older file stays on disk until a reload overwrites it.
            val ttlTime = file.lastModified() + timeToLiveMillis
            val now = System.currentTimeMillis()
            if (now < ttlTime) {
                try {
                    // read failures fall through to the loader, which refreshes the cache
                    ObjectInputStream(BufferedInputStream(FileInputStream(file))).use { input ->
                        data = input.readObject()
                    }
                } catch (e: ClassNotFoundException) {
                    Log.error(e)
                } catch (e: IOException) {
                    Log.error(e)
                }
                if (data == null) {
                    // unusable cache entry - remove it
                    file.delete()
                }
            }
        }
        // A null from the loader is not saved, so the next call asks the loader again.
        return data ?: loader.loadData(key)?.also { setData(key, it) }
    }

    override suspend fun setData(key: String, data: Any) {
        val file = File(cacheDir, "$key.cached")
        saveDataToFile(file, data)
    }

    override suspend fun getData(key: String, loader: Cache.Loader): Any? {
        return readOrLoad(key, loader)
    }

    companion object {
        private fun saveDataToFile(file: File, data: Any) {
            try {
                // A value that is not Serializable makes writeObject throw
                // NotSerializableException, an IOException, so it is only logged.
                ObjectOutputStream(BufferedOutputStream(FileOutputStream(file))).use { output ->
                    output.writeObject(data)
                }
            } catch (e: IOException) {
                Log.error(e)
            }
        }
    }
}
