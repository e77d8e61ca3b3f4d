package backstack

import androidx.fragment.app.FragmentManager
import dk.lorraria.android.ui.BaseActivity

/**
 * When the activity's screen changes (a fragment is pushed or popped), a popup message that the
 * previous screen showed is closed, so it neither covers nor blocks the new screen's messages.
 */
class BackStackChangedListener(private val activity: BaseActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        activity.dismissPopupDialog()
    }
}
