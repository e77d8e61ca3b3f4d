// Stand-in for the desktop-only facades that the served Compose Material for desktop
// (org.jetbrains.compose.material:material-desktop) calls and the Android Compose artifacts lack
// (Compose Material for Android is not served): each hands the call to the Android implementation.
@file:JvmName("Popup_skikoKt")

package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.input.key.KeyEvent

// Android popups take no key handlers: key events go to the focused content instead.
@Composable
@JvmName("Popup")
fun SkikoPopup(
    popupPositionProvider: PopupPositionProvider,
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    onPreviewKeyEvent: ((KeyEvent) -> Boolean)? = null,
    onKeyEvent: ((KeyEvent) -> Boolean)? = null,
    content: @Composable () -> Unit,
) = Popup(popupPositionProvider, onDismissRequest, properties, content)
