/*
 * Turns a producer of any object into a producer of a ViewModelStoreOwner by casting its result.
 */
package dk.lorraria.android.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces the owning fragment's [ViewModelStoreOwner].
 */
internal class OwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * The cast throws ClassCastException when the produced object is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
