/*
 * Dialog callback that navigates up from the complaint fragment whenever it is called, without
 * using the dialog it receives.
 */
package dk.lorraria.android.ui.fragment

import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.extensions.navigateUpSafe

class VipComplaintNavigateUp(private val fragment: VipComplaintFragment) : ((MaterialDialog) -> Unit) {

    override fun invoke(dialog: MaterialDialog) {
        fragment.navigateUpSafe()
    }


}
