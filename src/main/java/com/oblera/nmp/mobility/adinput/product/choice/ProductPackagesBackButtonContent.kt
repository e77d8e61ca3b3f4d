/*
 * Draws a back IconButton, tagged for tests, that calls the supplied callback when clicked; its
 * content is the shared lambda_1 from the screen's singleton object.
 */
package com.oblera.nmp.mobility.adinput.product.choice

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * As a composable function value, an instance can be passed to any no-argument composable slot.
 */
internal class ProductPackagesBackButtonContent(private val onNavigateBack: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            modifier = Modifier.testTag("ProductPackagesBackButton"),
            onClick = { onNavigateBack() },
            content = `ComposableSingletons$ProductPackagesScreenKt`.lambda_1
        )
    }
}
