package ui.listeners

import android.view.View
import dk.lorraria.android.ui.fragment.VipComplaintFragment

/**
 * Created by VipComplaintFragment with kind 1 for its confirm button: sends the complaint.
 */
class ToggleOrConfirmClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as VipComplaintFragment).viewModel.onConfirm()
    }
}
