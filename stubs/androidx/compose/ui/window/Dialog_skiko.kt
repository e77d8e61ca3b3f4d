// Stand-in for the desktop-only facades that the served Compose Material for desktop
// (org.jetbrains.compose.material:material-desktop) calls and the Android Compose artifacts lack
// (Compose Material for Android is not served): each hands the call to the Android implementation.
@file:JvmName("Dialog_skikoKt")

package androidx.compose.ui.window

import androidx.compose.runtime.Composable

@Composable
@JvmName("Dialog")
fun SkikoDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) = Dialog(onDismissRequest, properties, content)
