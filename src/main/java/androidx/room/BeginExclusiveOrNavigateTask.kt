/*
 * Runnable keyed by kind. Kind 0 reports BEGIN EXCLUSIVE TRANSACTION, with no bind arguments, to a
 * QueryInterceptorDatabase callback. Any other kind sends a ViewItemPageFragment to the shipping
 * purchase destination.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.room

import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

public class BeginExclusiveOrNavigateTask(
        val target: Any, val kind: Int
) : Runnable {

    override public fun run() {
        when (kind) {
            0 -> (target as QueryInterceptorDatabase).queryCallback.onQuery("BEGIN EXCLUSIVE TRANSACTION", emptyList())
            else -> with(target as ViewItemPageFragment) {
                // findNavController throws if the fragment is not hosted by a navigation
                // controller, so this kind must run while the fragment is attached.
                findNavController().navigateSafe(R.id.nav_graph_shipping_purchase)
            }
        }
    }
}
