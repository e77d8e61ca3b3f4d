/*
 * Forwards a click on any view to the adapter's onClicked with the item fixed at construction; the
 * clicked view itself is not used.
 */
package app.menu

import android.view.View
import dk.lorraria.android.menu.MenuAdapter
import dk.lorraria.android.ui.dto.DbaMenuItem

class MenuItemClickListener(
    val adapter: MenuAdapter,
    val item: DbaMenuItem
) : View.OnClickListener {

    override fun onClick(v: View): Unit =
        adapter.onClicked(item)
}
