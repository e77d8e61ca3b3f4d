package dk.lorraria.android.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces the default [ViewModelProvider.Factory] for the owner's [ViewModelStoreOwner]
 * if it is a [HasDefaultViewModelProviderFactory] or falls back to the factory of the
 * owning [Fragment] if it is not.
 */
internal class OwnerFactoryProducer(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Forces the lazy owner. An owner without a default factory, such as a plain
     * ViewModelStoreOwner, gets the fragment's factory instead.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
