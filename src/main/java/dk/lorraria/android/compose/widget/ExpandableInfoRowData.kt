/*
 * Plain value holder that bundles an icon with two strings, a title and an expand text.
 */
package dk.lorraria.android.compose.widget

import androidx.compose.ui.graphics.vector.ImageVector

data class ExpandableInfoRowData(
    val icon: ImageVector,
    val title: String,
    val expandText: String,
)
