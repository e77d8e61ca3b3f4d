/*
 * Base class for fragments that gives them shortcuts to the hosting activity's toolbar and bottom
 * navigation, plus default back handling. The toolbar and navigation helpers act only when the
 * host is a MainActivity and otherwise do nothing. Back presses are reported as not handled unless
 * a subclass overrides onBackPressed.
 */
package dk.lorraria.android.ui.fragment

import android.graphics.Point
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import dk.lorraria.android.ui.BaseActivity
import dk.lorraria.android.ui.activity.MainActivity
import net.skoumal.fragmentback.BackFragment

abstract class DbaBaseFragment : Fragment(), BackFragment {

    /**
     * Height in pixels of the default display; for example, a 1080x2340 display gives 2340, and -1
     * is returned when there is no activity.
     */
    protected val screenHeight: Int
        get() {
            activity?.windowManager?.let {
                val display = it.defaultDisplay
                val size = Point()
                display.getSize(size)
                return size.y
            }
            return -1
        }

    protected val mainActivity: MainActivity?
        get() = activity as? MainActivity

    /**
     * Any BaseActivity host, null when the host is of another type or absent.
     */
    protected val fallbackActivity: BaseActivity?
        get() = activity as? BaseActivity

    protected fun setupToolbar(toolbarTitle: String?) {
        mainActivity?.run {
            setupToolbar(toolbarTitle)
            showBottomNavigation(false)
        }
    }

    /**
     * The title is set on the given toolbar even when the host is not a MainActivity, while
     * swapping out the standard toolbar happens only with one.
     */
    protected fun setupCustomToolbar(toolbar: Toolbar, title: String) {
        toolbar.title = title
        mainActivity?.run {
            hideToolbar()
            setupCustomToolbar(toolbar)
            showBottomNavigation(false)
        }
    }

    protected fun destroyCustomToolbar() {
        mainActivity?.destroyCustomToolbar()
    }

    protected fun showToolbar() {
        mainActivity?.showToolbar()
    }

    /**
     * The reverse of setupToolbar: hides the toolbar and shows bottom navigation.
     */
    protected fun setupBottomNavigation() {
        mainActivity?.run {
            hideToolbar()
            showBottomNavigation(true)
        }
    }

    protected fun setToolbarTitle(toolbarTitle: String) {
        mainActivity?.setToolbarTitle(toolbarTitle)
    }

    override fun getBackPriority(): Int {
        return 0
    }

    override fun onBackPressed() =
        false
}
