package com.oblera.nmp.mobility.adinput.product.choice

import kotlin.jvm.internal.Lambda

class `ProductPackagesScreenKt$ProductPackages$lambda$17$lambda$16$$inlined$itemsIndexed$default$2`(
    private val items: List<Any?>
) : Lambda<Any?>(1), (Int) -> Any? {
    // Every item has the default null content type.
    override fun invoke(index: Int): Any? {
        // Reading the item still fails on an index outside the list.
        items[index]
        return null
    }
}
