/*
 * On click, passes the welcome screen at the pager's current page to the view model's
 * onWelcomeNext, and does nothing if that page has no screen.
 */
package welcome

import android.view.View
import dk.lorraria.android.startup.WelcomeFragment
import dk.lorraria.android.startup.WelcomeViewModel

class WelcomeNextClickListener(
    private val screensToShow: List<WelcomeViewModel.WelcomeScreen>,
    private val fragment: WelcomeFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        screensToShow.getOrNull(fragment.viewBinding.welcomeScreenPager.currentItem)
            ?.let(fragment.viewModel::onWelcomeNext)
    }
}
