/*
 * Returns a Modifier with a fixed width-to-height ratio; for example 1.5f makes the element 1.5
 * times as wide as it is tall.
 */
package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private data object SingleImageAspectRatio {

    @Composable
    operator fun invoke(aspectRatio: Float): Modifier {
        return Modifier
            .aspectRatio(aspectRatio)
    }
}
