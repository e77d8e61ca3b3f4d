package dk.lorraria.android.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Produces the [CreationExtras] for the owner's [ViewModelStoreOwner] if it is a
 * [HasDefaultViewModelProviderFactory] and the `extrasProducer` is null.
 */
internal class OwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Order is the supplied producer, then the owner's defaults, then CreationExtras.Empty when
     * the owner offers no defaults.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (lazyOwner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
