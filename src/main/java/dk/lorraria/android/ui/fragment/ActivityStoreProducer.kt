package dk.lorraria.android.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Produces the [ViewModelStore] for the activity owning the fragment.
 */
internal class ActivityStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
