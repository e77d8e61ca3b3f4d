/*
 * Forwards each call to the wrapped owner producer and returns its result, keeping nothing between
 * calls.
 */
package dk.lorraria.android.srp

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
