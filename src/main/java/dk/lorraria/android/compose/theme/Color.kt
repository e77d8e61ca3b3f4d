/*
 * Defines the light and dark Material palettes plus extra role colors as extensions on Colors.
 * Both palettes share primary, secondary and error colors and differ in background, surface and
 * on-colors. Each extension reads isLight from the palette it is called on, so switching between
 * the two palettes also switches every extension color.
 */
package dk.lorraria.android.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val dbaColors = lightColors(
    primary = DbaColor.dbaBlue1,
    secondary = DbaColor.dbaBlue2,
    secondaryVariant = DbaColor.dbaBlue2,
    background = DbaColor.white,
    surface = DbaColor.white,
    error = DbaColor.dbaSystemRed,
    onPrimary = DbaColor.white,
    onSecondary = DbaColor.white,
    onBackground = DbaColor.grey1,
    onSurface = DbaColor.grey1,
    onError = DbaColor.white
)

/**
 * Dark surfaces take white on-colors, where the light palette uses grey1 for onBackground and
 * onSurface.
 */
val dbaColorsDark = darkColors(
    primary = DbaColor.dbaBlue1,
    secondary = DbaColor.dbaBlue2,
    secondaryVariant = DbaColor.dbaBlue2,
    background = DbaColor.blackSurface,
    surface = DbaColor.blackSurface,
    error = DbaColor.dbaSystemRed,
    onPrimary = DbaColor.white,
    onSecondary = DbaColor.white,
    onBackground = DbaColor.white,
    onSurface = DbaColor.white,
    onError = DbaColor.white
)

/**
 * The dark palette reports isLight false, so there these buttons turn darkGrey with white text.
 */
val Colors.secondaryButton: Color
    @Composable
    get() = if (isLight) DbaColor.white else DbaColor.darkGrey
val Colors.secondaryButtonText: Color
    @Composable
    get() = if (isLight) DbaColor.dbaBlue2 else DbaColor.white

val Colors.linkText: Color
    @Composable
    get() = if (isLight) DbaColor.dbaBlue2 else DbaColor.dbaBlue3

val Colors.priceText: Color
    @Composable
    get() = if (isLight) DbaColor.dbaBlue1 else DbaColor.dbaBlue3

val Colors.disabledBackground: Color
    @Composable
    get() = if (isLight) DbaColor.grey3 else DbaColor.grey2
val Colors.disabledText: Color
    @Composable
    get() = if (isLight) DbaColor.grey4 else DbaColor.grey3

val Colors.profileBackground: Color
    @Composable
    get() = if (isLight) DbaColor.grey7 else DbaColor.grey1
