package dk.lorraria.android.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Produces the default [ViewModelProvider.Factory] for the activity owning the fragment.
 */
internal class ActivityFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Before attachment, requireActivity throws instead of returning a factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
