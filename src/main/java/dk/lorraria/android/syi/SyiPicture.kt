package dk.lorraria.android.syi

import android.net.Uri
import java.io.File
import java.io.Serializable

class SyiPicture @JvmOverloads constructor(val path: String, var pictureId: String? = null, var epsId: String? = null) :
  Serializable {

  /**
   * @return File referencing the file on disk this Syi Picture refers
   */
  fun getLocalFile(): File {
    val localPath = Uri.parse(path).path
    // If the parsed URI has no path component, the raw string is used as the file path.
    return File(localPath ?: path)
  }

  /**
   * Used to identified local files on disk
   */
  val isLocalFile: Boolean get() = Uri.parse(path).scheme == "file"

  companion object {
    private const val serialVersionUID = -7424641122145232983L
  }
}
