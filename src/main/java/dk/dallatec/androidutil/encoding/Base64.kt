package dk.dallatec.androidutil.encoding

/**
 * Base64 encoding with the flags of [android.util.Base64], e.g. NO_WRAP (2).
 */
object Base64 {
    @JvmStatic
    fun encodeToString(input: ByteArray, flags: Int): String? = android.util.Base64.encodeToString(input, flags)
}
