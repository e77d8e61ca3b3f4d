/*
 * One click listener serves four screens; the action code picks the handler, and target must match
 * that code's type or the cast throws.
 */
package com.oblera.pulse.unicorn.android.ui

import android.view.View
import dk.lorraria.android.syi.SyiConfirmationFragment
import dk.lorraria.android.syi.SyiConfirmationViewModel
import dk.lorraria.android.ui.fragment.SyiMenuFragment
import dk.lorraria.android.ui.viewmodel.SyiMenuViewModel
import dk.dallatec.androidutil.list.EcgdkListViewHolder

class UnicornClickListener(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Codes 1 and 2 reach a view model through viewModelLazy; any code outside 0–2 goes to
        // EcgdkListViewHolder.
        when (action) {
            0 -> FragmentUnicornSettings.openWithReset(target as FragmentUnicornSettings, v)

            1 -> ((target as SyiConfirmationFragment).viewModelLazy.value as SyiConfirmationViewModel).onPayClicked()

            2 -> ((target as SyiMenuFragment).viewModelLazy.value as SyiMenuViewModel).onStartSyi()

            else -> EcgdkListViewHolder.handleItemClick(target as EcgdkListViewHolder, v)
        }
    }
}
