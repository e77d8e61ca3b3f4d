/*
 * Renders the product card for one index of a lazy itemsIndexed list. Each card reads the one
 * shared height state and gets the fixed cardWidth, so all cards show the same height and width.
 * Only the card whose index equals selectedIndex is marked selected; with selectedIndex 1, only
 * index 1 is.
 */
package com.oblera.nmp.mobility.adinput.product.choice

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import com.oblera.nmp.mobility.adinput.product.choice.domain.ProductPackage

class `ProductPackagesScreenKt$ProductPackages$lambda$17$lambda$16$$inlined$itemsIndexed$default$3`(
    private val items: List<Any?>,
    private val selectedIndex: Int,
    private val maxCardHeightState: MutableState<Dp>,
    private val cardWidth: Dp,
    private val onSelectProduct: (ProductPackage) -> Unit,
    private val density: Density
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the item isn't a ProductPackage.
        val product = items[index] as ProductPackage
        ProductPackageItem(
            product = product,
            isSelected = index == selectedIndex,
            onSelectionChanged = remember(onSelectProduct, product) {
                // Remembered per callback and product, so the same selection callback survives
                // recomposition until either changes.
                `ProductPackagesScreenKt$ProductPackages$2$1$2$1$1`(onSelectProduct, product)
            },
            productCardHeight = maxCardHeightState.value,
            onHeightUpdated = remember(density) {
                // Rebuilt only when density changes, and built from density and the shared height
                // state.
                `ProductPackagesScreenKt$ProductPackages$2$1$2$2$1`(density, maxCardHeightState)
            },
            modifier = Modifier.width(cardWidth)
        )
    }
}
