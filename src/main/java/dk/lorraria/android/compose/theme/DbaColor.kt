/*
 * Holds the app palette twice: as 0xAARRGGBB hex constants in LongValue, and as Compose Color
 * values built from them below. Each Color property reads exactly one constant, so editing a hex
 * value in LongValue changes both forms at once.
 */
package dk.lorraria.android.compose.theme

import androidx.compose.ui.graphics.Color

object DbaColor {

    /**
     * Every literal here is above Int range, so Kotlin types each constant as Long. The top byte
     * is alpha, and 0xFF means fully opaque.
     */
    object LongValue {
        const val DbaBlue1 = 0xFF00098A
        const val DbaBlue2 = 0xFF3269C8
        const val DbaBlue3 = 0xFFB3CFF5
        const val DbaBlue4 = 0xFFE1EEFA

        const val DbaCtaRed = 0xFFFF4D58
        const val DbaCtaGreen = 0xFF1AAE1E

        const val DbaShipping = 0xFFD7F5EB
        const val DbaPlus = 0xFFF2EFE9

        const val DbaSystemRed = 0xFFD0021B
        /**
         * Holds the same value as DbaCtaGreen, but the two are separate constants, so changing one
         * leaves the other as it is.
         */
        const val DbaSystemGreen = 0xFF1AAE1E
        const val DbaSystemYellow = 0xFFFFDD00

        const val DbaWarningText = 0xFF7D5106
        const val DbaWarningSolid = 0xFFED9420
        const val DbaWarningBackground = 0xFFFEF8E5

        const val Grey1 = 0xFF333333
        const val Grey2 = 0xFF666666
        const val Grey3 = 0xFF999999
        const val Grey4 = 0xFFC8C8C8
        const val Grey5 = 0xFFE2E2E2
        const val Grey6 = 0xFFF5F5F5
        const val Grey7 = 0xFFF9F9F9

        const val Black = 0xFF202020
        const val White = 0xFFFFFFFF
        const val DarkGrey = 0xFF302B2B

        const val BlackSurface = 0xFF121212

        /**
         * Alpha byte 0x8B is 139 of 255, so this white is about 55% opaque and lets what lies
         * beneath show through.
         */
        const val TransparentWhite = 0x8BFCFCFC
    }

    /**
     * Color(Long) reads the value as 0xAARRGGBB, which is how the constants above are written.
     */
    val dbaBlue1 = Color(LongValue.DbaBlue1)
    val dbaBlue2 = Color(LongValue.DbaBlue2)
    val dbaBlue3 = Color(LongValue.DbaBlue3)
    val dbaBlue4 = Color(LongValue.DbaBlue4)

    val dbaCtaRed = Color(LongValue.DbaCtaRed)
    val dbaCtaGreen = Color(LongValue.DbaCtaGreen)

    val dbaShipping = Color(LongValue.DbaShipping)
    val dbaPlus = Color(LongValue.DbaPlus)

    val dbaSystemRed = Color(LongValue.DbaSystemRed)
    val dbaSystemGreen = Color(LongValue.DbaSystemGreen)
    val dbaSystemYellow = Color(LongValue.DbaSystemYellow)

    val dbaWarningText = Color(LongValue.DbaWarningText)
    val dbaWarningSolid = Color(LongValue.DbaWarningSolid)
    val dbaWarningBackground = Color(LongValue.DbaWarningBackground)

    val grey1 = Color(LongValue.Grey1)
    val grey2 = Color(LongValue.Grey2)
    val grey3 = Color(LongValue.Grey3)
    val grey4 = Color(LongValue.Grey4)
    val grey5 = Color(LongValue.Grey5)
    val grey6 = Color(LongValue.Grey6)
    val grey7 = Color(LongValue.Grey7)

    val black = Color(LongValue.Black)
    val white = Color(LongValue.White)
    val darkGrey = Color(LongValue.DarkGrey)

    val blackSurface = Color(LongValue.BlackSurface)

    val transparentWhite = Color(LongValue.TransparentWhite)

}
