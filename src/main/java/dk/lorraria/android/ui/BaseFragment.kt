/*
 * Base for app fragments that keeps a page title in step with the activity's toolbar and offers
 * helpers for toolbars, action modes and pushing fragments. It implements DialogHelper by
 * forwarding each call to the host activity. The setter writes the title through to the view with
 * id toolbar at once, and onBecameTopMostVisible writes it again when the fragment comes to the
 * front. With a host that is not a BaseActivity implementing DialogHelper, the navigation, toolbar
 * setup and dialog helpers do nothing.
 */
package dk.lorraria.android.ui

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import dk.lorraria.android.R
import net.skoumal.fragmentback.BackFragment

abstract class BaseFragment : Fragment(), BackFragment, DialogHelper {
    private var currentTitle: String? = null

    /**
     * Setting a new value stores it and shows it on the toolbar if the fragment is attached and
     * that view exists; setting an equal value skips the lookup. When detached, the value is only
     * stored.
     */
    var title: String?
        get() = currentTitle
        set(title) {
            val oldTitle = currentTitle
            if (oldTitle == null || oldTitle != title) {
                currentTitle = title
                val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
                toolbar?.title = title
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set without touching the toolbar; it is updated once the fragment becomes visible.
        currentTitle = getString(R.string.default_title)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clear all existing menu items.
        menu.clear()
        // Subclasses that call super first build on an empty menu, so items left by the activity
        // or other fragments don't remain.
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * By default the fragment does not consume the back press; subclasses override this and return
     * true to handle it.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Re-applies the stored title, since the setter may have run while another fragment owned the
     * toolbar.
     */
    open fun onBecameTopMostVisible() {
        activity?.findViewById<Toolbar>(R.id.toolbar)?.title = title
    }

    /**
     * Returns null when detached or when no toolbar is found.
     */
    fun startActionMode(callback: ActionMode.Callback): ActionMode? =
        activity?.findViewById<Toolbar>(R.id.toolbar)?.startActionMode(callback)

    /**
     * Unlike startActionMode, this goes through the activity and casts without a check, so it
     * throws if the fragment is detached or the host is not an AppCompatActivity.
     */
    fun startSupportActionMode(callback: androidx.appcompat.view.ActionMode.Callback): androidx.appcompat.view.ActionMode? =
        (activity as AppCompatActivity).startSupportActionMode(callback)

    /**
     * The title is set on the support action bar only, so the title property and currentTitle stay
     * unchanged.
     */
    fun setupToolbar(toolbar: Toolbar, title: String) {
        (activity as? BaseActivity)?.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.title = title
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.show()
        }
    }

    fun pushFragment(fragment: Fragment) {
        (activity as? BaseActivity)?.pushFragment(fragment, null)
    }

    override fun getBackPriority(): Int = 0

    /**
     * Every DialogHelper method from here on passes its arguments unchanged to the host activity
     * when it implements DialogHelper, and is silently dropped otherwise, for example after
     * detaching.
     */
    override fun showMessageDialog(title: String, message: String?) {
        (activity as? DialogHelper)?.showMessageDialog(title, message)
    }

    override fun showMessageDialog(
        title: String,
        message: String,
        positiveText: String,
        positiveListener: (MaterialDialog) -> Unit,
        negativeText: String?,
        negativeListener: ((MaterialDialog) -> Unit)?,
    ) {
        (activity as? DialogHelper)?.showMessageDialog(
            title,
            message,
            positiveText,
            positiveListener,
            negativeText,
            negativeListener
        )
    }

    override fun showErrorDialog(error: Any?) {
        (activity as? DialogHelper)?.showErrorDialog(error)
    }

    override fun showErrorDialog(error: Any?, timeToDismiss: Int) {
        (activity as? DialogHelper)?.showErrorDialog(error, timeToDismiss)
    }

    override fun showInformationDialog(message: String) {
        (activity as? DialogHelper)?.showInformationDialog(message)
    }

    override fun showInformationDialog(message: String, timeToDismiss: Int) {
        (activity as? DialogHelper)?.showInformationDialog(message, timeToDismiss)
    }

    override fun showSuccessDialog(successMessage: String) {
        (activity as? DialogHelper)?.showSuccessDialog(successMessage)
    }

    override fun showSuccessDialog(successMessage: String, timeToDismiss: Int) {
        (activity as? DialogHelper)?.showSuccessDialog(successMessage, timeToDismiss)
    }

    override fun showWarningDialog(warningMessage: String) {
        (activity as? DialogHelper)?.showWarningDialog(warningMessage)
    }

    override fun showWarningDialog(warningMessage: String, timeToDismiss: Int) {
        (activity as? DialogHelper)?.showWarningDialog(warningMessage, timeToDismiss)
    }

    override fun showToast(text: String?, duration: Int) {
        (activity as? DialogHelper)?.showToast(text, duration)
    }

    override fun showProgressDialog(resourceId: Int) {
        (activity as? DialogHelper)?.showProgressDialog(resourceId)
    }

    override fun showProgressDialog() {
        (activity as? DialogHelper)?.showProgressDialog()
    }

    override fun dismissProgressDialog() {
        (activity as? DialogHelper)?.dismissProgressDialog()
    }

    override fun dismissPopupDialog() {
        (activity as? DialogHelper)?.dismissPopupDialog()
    }
}
