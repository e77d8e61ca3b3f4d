package dk.lorraria.android.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Produces the [Fragment] owning the lazily delegated [ViewModel].
 */
internal class OwnerFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment instance it was constructed with on every call.
     */
    override fun invoke(): Fragment = fragment
}
