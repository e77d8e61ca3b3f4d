/*
 * Shows at most one progress dialog per activity under the fixed tag "ProgressDialogFragmentTag".
 * Each show overload first dismisses any dialog under that tag. It then builds a new fragment
 * whose arguments carry a string resource id under "message", and onCreateDialog reads that id
 * back as the dialog text.
 */
package dk.lorraria.android.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import dk.lorraria.android.R
import dk.lorraria.android.ui.BaseActivity

class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The value is null only when the fragment has no arguments, and then the dialog has no
        // message.
        val message = arguments?.getInt("message")
        return ProgressDialog(activity).apply {
            if (message != null) {
                setMessage(getString(message))
            }
        }
    }

    companion object {
        /**
         * Does nothing if no fragment has the tag; dismissAllowingStateLoss lets it run even after
         * the activity has saved its state.
         */
        fun dismiss(activity: FragmentActivity) {
            val fragment = activity.supportFragmentManager.findFragmentByTag(
                    "ProgressDialogFragmentTag") as DialogFragment?
            fragment?.dismissAllowingStateLoss()
        }

        fun show(activity: BaseActivity, cancelable: Boolean = true) {
            dismiss(activity)
            ProgressDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("message", R.string.dialog_progress_default)
                }
                isCancelable = cancelable
            }.let {
                // When this flag is false, the fragment is built but never shown, and the call has
                // no visible effect.
                if (activity.mIsFragmentTransactionSafe) {
                    it.show(activity.supportFragmentManager, "ProgressDialogFragmentTag")
                }
            }
        }

        /**
         * Follows the same flow as the other overload, but takes a caller-chosen string resource
         * instead of R.string.dialog_progress_default.
         */
        fun show(activity: BaseActivity, stringId: Int, cancelable: Boolean = true) {
            dismiss(activity)
            ProgressDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("message", stringId)
                }
                isCancelable = cancelable
            }.let {
                if (activity.mIsFragmentTransactionSafe) {
                    it.show(activity.supportFragmentManager, "ProgressDialogFragmentTag")
                }
            }
        }
    }

}
