/*
 * Returns the caller's creation extras when a producer was given, and otherwise the entry's
 * default creation extras.
 */
package dk.lorraria.android.srp

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NavGraphExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val entry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy entry is read only when no producer was given.
        extrasProducer?.invoke()?.let {
            return it
        }
        return entry.value.defaultViewModelCreationExtras
    }
}
