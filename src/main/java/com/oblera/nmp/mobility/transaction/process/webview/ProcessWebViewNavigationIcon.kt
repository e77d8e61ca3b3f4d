/*
 * Shows a Material 3 icon button whose tap is passed to the callback's onNavigateBack handler.
 */
package com.oblera.nmp.mobility.transaction.process.webview

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun ProcessWebViewNavigationIcon(callback: ProcessWebViewCallback) {
    IconButton(
        onClick = callback::onNavigateBack,
    ) {
    }
}
