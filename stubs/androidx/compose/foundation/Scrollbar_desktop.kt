// Stand-in for the desktop-only facades that the served Compose Material for desktop
// (org.jetbrains.compose.material:material-desktop) calls and the Android Compose artifacts lack
// (Compose Material for Android is not served): each hands the call to the Android implementation.
@file:JvmName("Scrollbar_desktopKt")

package androidx.compose.foundation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How a desktop scrollbar looks; Android draws none, the theme only passes it on. */
data class ScrollbarStyle(
    val minimalHeight: Dp,
    val thickness: Dp,
    val shape: Shape,
    val hoverDurationMillis: Int,
    val unhoverColor: Color,
    val hoverColor: Color,
)

fun defaultScrollbarStyle() = ScrollbarStyle(
    minimalHeight = 16.dp,
    thickness = 8.dp,
    shape = RoundedCornerShape(4.dp),
    hoverDurationMillis = 300,
    unhoverColor = Color.Black.copy(alpha = 0.12f),
    hoverColor = Color.Black.copy(alpha = 0.50f),
)

val LocalScrollbarStyle = staticCompositionLocalOf { defaultScrollbarStyle() }
