/*
 * Gives each lazy-list index its key by passing the index and the item at that index to key.
 */
package com.oblera.nmp.mobility.adinput.product.choice

import kotlin.jvm.internal.Lambda

class `ProductPackagesScreenKt$ProductPackages$lambda$17$lambda$16$$inlined$itemsIndexed$default$1`(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : Lambda<Any>(1), (Int) -> Any {
    /**
     * Index 2 yields key(2, items[2]); an index outside items throws.
     */
    override fun invoke(index: Int) = key.invoke(index, items[index])
}
