package dk.lorraria.android.syi

/**
 * Distinct single-bit flags, so they can be combined with or and tested with and.
 */
object SyiProductType {
    const val CHECKABLE = 0x1
    const val TEXTABLE = 0x2
}
