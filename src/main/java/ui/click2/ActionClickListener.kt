/*
 * Dispatches a view click by kind to one of four target types: an ItemActionHost action, a player
 * controls fade toggle, the object type filter sheet, or a fragment's up navigation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.click2

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import com.oblera.pulse.unicorn.android.ui.bottomsheet.filter.FilterObjectTypeBottomSheet
import dk.lorraria.android.extensions.navigateUpSafe
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

class ActionClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * target must match the type that kind selects, or the cast throws ClassCastException; any
     * kind outside 0 to 2 takes the last branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ItemActionHost).performAction()
            1 -> {
                // toggle visibility
                val c = target as DefaultPlayerUiController
                c.fadeControlsContainer.toggleVisibility()
            }
            2 -> {
                FilterObjectTypeBottomSheet.d(target as FilterObjectTypeBottomSheet, view)
            }
            else -> {
                // navigate up
                val f = target as ViewItemPageFragment
                f.navigateUpSafe()
            }
        }
    }
}
