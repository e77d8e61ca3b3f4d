/*
 * Returns the view model store of a lazily resolved owner.
 */
package dk.lorraria.android.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces the [ViewModelStore] for the owner.
 */
internal class OwnerStoreProducer(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading lazyOwner.value resolves the owner on the first call, so the owner only needs to
     * exist by then.
     */
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
