// Stand-in for the desktop-only facades that the served Compose Material for desktop
// (org.jetbrains.compose.material:material-desktop) calls and the Android Compose artifacts lack
// (Compose Material for Android is not served): each hands the call to the Android implementation.
@file:JvmName("WindowInsets_notMobileKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable

val WindowInsets.Companion.notMobileSystemBars: WindowInsets
    @Composable
    @JvmName("getSystemBars")
    get() = WindowInsets.systemBars
