/*
 * Supplies the owner's view model store; the lazy owner is resolved on first call and reused
 * afterwards.
 */
package dk.lorraria.android.srp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
