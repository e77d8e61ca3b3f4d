package backstack

import androidx.fragment.app.FragmentManager
import dk.lorraria.android.R
import dk.lorraria.android.ui.BaseActivity
import dk.lorraria.android.ui.BaseFragment

/**
 * When the activity's screen changes (a fragment is pushed or popped), a popup message that the
 * previous screen showed is closed, so it neither covers nor blocks the new screen's messages, and
 * the screen now on top of the activity's container is told so.
 */
class BackStackChangedListener(private val activity: BaseActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        activity.dismissPopupDialog()
        (activity.supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment)?.onBecameTopMostVisible()
    }
}
