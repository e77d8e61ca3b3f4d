/*
 * Supplies view model creation extras: the given producer is used when present, otherwise the host
 * activity's default extras.
 */
package dk.lorraria.android.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Produces the [CreationExtras] for the activity owning the fragment.
 */
internal class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws if the fragment is not attached to an activity, but it is only
     * reached when no producer was given.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
