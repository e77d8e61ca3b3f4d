package dk.lorraria.android.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Produces the [Fragment] owning the lazily delegated [ViewModel].
 */
internal class ViewModelFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always hands back the fragment given at construction.
     */
    override fun invoke(): Fragment = fragment
}
