/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package dk.lorraria.android.srp

import androidx.fragment.app.Fragment

class ViewModelFragmentHolder(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
