/*
 * Wraps a floorplan image loader as a Compose disposable-effect result, so disposing the effect
 * clears the loader.
 */
package com.oblera.nmp.realestate.itempage.screens

import androidx.compose.runtime.DisposableEffectResult

import com.oblera.nmp.realestate.itempage.screens.imageloading.FloorplanImageLoader

private class FloorplanImageLoaderDisposable(private val imageLoader: FloorplanImageLoader) : DisposableEffectResult {
    override fun dispose() {
        imageLoader.clear()
    }
}
