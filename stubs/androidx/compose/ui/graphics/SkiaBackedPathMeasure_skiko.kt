// Stand-in for the desktop-only facades that the served Compose Material for desktop
// (org.jetbrains.compose.material:material-desktop) calls and the Android Compose artifacts lack
// (Compose Material for Android is not served): each hands the call to the Android implementation.
@file:JvmName("SkiaBackedPathMeasure_skikoKt")

package androidx.compose.ui.graphics

@JvmName("PathMeasure")
fun skikoPathMeasure(): PathMeasure = PathMeasure()
