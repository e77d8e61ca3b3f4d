// Stand-in for the desktop-only facades that the served Compose Material for desktop
// (org.jetbrains.compose.material:material-desktop) calls and the Android Compose artifacts lack
// (Compose Material for Android is not served): each hands the call to the Android implementation.
@file:JvmName("KeyEvent_desktopKt")

package androidx.compose.ui.input.key

// The desktop jar passes the key event unwrapped, as its native event.
@JvmName("getKey-ZmokQxo")
fun desktopKey(nativeKeyEvent: Any): Key = KeyEvent(nativeKeyEvent as android.view.KeyEvent).key

@JvmName("getType-ZmokQxo")
fun desktopType(nativeKeyEvent: Any): KeyEventType = KeyEvent(nativeKeyEvent as android.view.KeyEvent).type
