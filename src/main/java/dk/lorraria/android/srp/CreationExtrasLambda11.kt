package dk.lorraria.android.srp

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * The producer runs on every call; the entry is resolved only when its extras are needed.
 */
class CreationExtrasLambda11(
    val extrasProducer: Function0<CreationExtras?>?,
    val backStackEntry: Lazy<NavBackStackEntry>
) : Function0<CreationExtras> {
    // Falls back to the back stack entry's default extras when the producer is absent or yields none
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: backStackEntry.value.defaultViewModelCreationExtras
}
