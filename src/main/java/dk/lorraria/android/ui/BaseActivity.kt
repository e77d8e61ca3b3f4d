/*
 * Provides a base activity that swaps fragments into R.id.container and implements DialogHelper
 * for progress dialogs and timed popups. Progress show and dismiss requests are posted to a
 * main-thread Handler under handlerToken. If the activity is not resumed when a request runs, the
 * runnable is parked in pendingRunnable and replayed in onPostResume. Each new request cancels
 * earlier posts and clears the parked one, so only the latest request takes effect.
 * mIsFragmentTransactionSafe is true from onCreate or onResume until onPause and gates
 * pushFragment. popupShowing lets only one timed popup show at a time.
 */
package dk.lorraria.android.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog

import dk.lorraria.android.R
import dk.lorraria.android.api.helper.JsonHelper
import dk.lorraria.android.extensions.showMessageDialog1
import dk.lorraria.android.extensions.showMessageDialog2
import dk.lorraria.android.ui.customview.ErrorPopupView
import dk.lorraria.android.ui.customview.InfoPopupView
import dk.lorraria.android.ui.customview.PopupView
import dk.lorraria.android.ui.customview.SuccessPopupView
import dk.lorraria.android.ui.customview.WarningPopupView
import dk.lorraria.android.util.TypedCallback
import dk.dallatec.androidutil.Log

import java.util.Locale

import javax.inject.Inject

import net.skoumal.fragmentback.BackFragmentHelper

import backstack.BackStackChangedListener

abstract class BaseActivity : AppCompatActivity(), DialogHelper {

    @Inject
    lateinit var jsonHelper: JsonHelper

    /**
     * Bound to the main looper, so posted runnables touch the UI on the main thread whichever
     * thread made the request.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Tags every post, so a single removeCallbacksAndMessages(handlerToken) cancels all queued
     * progress requests.
     */
    private val handlerToken = Any()

    /**
     * Holds at most one runnable: the latest progress request that ran while paused. onPostResume
     * replays it once and then clears it.
     */
    private var pendingRunnable: Runnable? = null

    private var resumed: Boolean = false
    var mIsFragmentTransactionSafe: Boolean = false
    /**
     * Set when a popup is shown. popupDismissedCallback or dismissPopupDialog clears it. While it
     * is true, the info, success and warning popups are skipped.
     */
    private var popupShowing: Boolean = false
    private var popupView: PopupView? = null

    // Alias of mIsFragmentTransactionSafe
    var isTransactionSafe: Boolean
        get() = mIsFragmentTransactionSafe
        set(safe) {
            mIsFragmentTransactionSafe = safe
        }

    /**
     * Clears the flag whatever Boolean the popup reports. onError leaves popupShowing unchanged.
     */
    private val popupDismissedCallback = object : TypedCallback<Boolean> {
        override fun onSuccess(result: Boolean) {
            popupShowing = false
        }

        override fun onError(error: Any?) {
        }
    }

    private val backStackListener = BackStackChangedListener(this)

    override fun dismissPopupDialog() {
        // Does nothing if no popup was ever created. popupView keeps its reference after
        // dismissal.
        popupView?.let {
            it.dismiss(this)
            popupShowing = false
        }
    }

    override fun dismissProgressDialog() {
        Log.debug("BaseActivity", "dismissProgressDialog")
        // Drops a parked or queued show, so a show requested earlier cannot appear after this
        // dismiss.
        pendingRunnable = null
        handler.removeCallbacksAndMessages(handlerToken)
        // Dismisses at once and also posts a second dismiss. If the activity is paused, that
        // second dismiss is parked and runs again after resume.
        ProgressDialogFragment.dismiss(this)
        handler.postAtTime(object : Runnable {
            override fun run() {
                if (resumed) {
                    ProgressDialogFragment.dismiss(this@BaseActivity)
                } else {
                    // Inside the object expression, `this` is the Runnable itself, which is what
                    // gets parked for replay.
                    pendingRunnable = this
                }
            }
        }, handlerToken, SystemClock.uptimeMillis())
    }

    /**
     * Class.toString adds a kind prefix, so a fragment class gives a tag such as "class
     * dk.lorraria.android.ui.SomeFragment".
     */
    fun getTag(clazz: Class<*>) : String = clazz.toString()

    /**
     * Fragments get the back event first. Exceptions from the fragment step or from super are
     * logged and not rethrown.
     */
    override fun onBackPressed() {
        Log.breadcrumb("onBackPressed")
        if (isFinishing) {
            return
        }
        try {
            if (BackFragmentHelper.fireOnBackPressedEvent(this)) {
                return
            }
        } catch (e: Exception) {
            Log.error(e)
        }
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            Log.error("Error in handling onBackPressed()", e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        // Transactions are allowed from creation, before the first onResume.
        mIsFragmentTransactionSafe = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels queued progress posts so none runs against a destroyed activity.
        handler.removeCallbacksAndMessages(handlerToken)
        pendingRunnable = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation finishes the activity, but super still runs and supplies the return value.
        if (item.itemId == android.R.id.home) {
            supportFinishAfterTransition()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // From here until onResume, pushFragment drops requests instead of committing them.
        mIsFragmentTransactionSafe = false
    }

    override fun onPostResume() {
        super.onPostResume()
        // At this point resumed is true, so the replayed runnable shows or dismisses the dialog
        // directly instead of parking itself again.
        pendingRunnable?.let {
            it.run()
            pendingRunnable = null
        }
    }

    override fun onResume() {
        super.onResume()
        this.resumed = true
        this.mIsFragmentTransactionSafe = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Queued posts are discarded, not parked. pendingRunnable is left as it is, so a runnable
        // parked earlier still replays.
        handler.removeCallbacksAndMessages(handlerToken)
    }

    fun pushFragment(fragment: Fragment, configuration: PushFragmentConfiguration?) {
        // A null configuration falls back to the Builder's defaults.
        val pushFragmentConfiguration = configuration ?: PushFragmentConfiguration.Builder().build()
        // With no tag requested the tag is null. Otherwise the explicit tagName is used, or getTag
        // of the fragment's class if there is none.
        val tag: String? = when {
            pushFragmentConfiguration.isUseTag() -> {
                if (pushFragmentConfiguration.tagName() != null) {
                    pushFragmentConfiguration.tagName()
                } else {
                    getTag(fragment::class.java)
                }
            }
            else -> {
                null
            }
        }

        tag?.let {
            Log.breadcrumb(it)
        }

        Log.debug(
            "BaseActivity", String.format(
                Locale.getDefault(),
                "pushFragment(%s,%s",
                tag,
                pushFragmentConfiguration.toString()
            )
        )

        // Checked before the transaction is created. An unsafe push is logged and lost, not
        // retried.
        if (!mIsFragmentTransactionSafe) {
            Log.warn("Fragment push attempted when transaction wasn't safe.")
            return
        }
        val transaction = supportFragmentManager.beginTransaction()

        if (pushFragmentConfiguration.isApplyAnimation()) {
            // The arguments are, in order, enter, exit, pop-enter and pop-exit, so popping slides
            // the fragments back the other way.
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }

        // add stacks the fragment over whatever is in the container, while replace removes what is
        // there.
        if (pushFragmentConfiguration.isPerformAddTransaction()) {
            transaction.add(R.id.container, fragment, tag)
        } else {
            transaction.replace(R.id.container, fragment, tag)
        }

        if (pushFragmentConfiguration.isAddToBackStack()) {
            // In single-top mode the back-stack entry is named by the tag, which is null when no
            // tag is used. Otherwise the entry is unnamed.
            transaction.addToBackStack(if (pushFragmentConfiguration.isSingleTop()) tag else null)
        }

        if (mIsFragmentTransactionSafe) {
            transaction.commit()
        }
    }

    fun setupToolbar(title: String) {
        // If no support action bar ends up set, the let block below is skipped.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.title = title
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.show()
        }
    }

    override fun showErrorDialog(error: Any?) {
        // Uses a default timeToDismiss of 5000 with the two-argument overload, as the other
        // one-argument popup methods do.
        showErrorDialog(error, 5000)
    }

    override fun showInformationDialog(message: String) {
        showInformationDialog(message, 5000)
    }

    override fun showMessageDialog(title: String, message: String?) {
        showMessageDialog1(title, message)
    }

    override fun showProgressDialog() {
        Log.debug("BaseActivity", "showProgressDialog")
        pendingRunnable = null
        handler.removeCallbacksAndMessages(handlerToken)
        handler.postAtTime(object : Runnable {
            override fun run() {
                if (resumed) {
                    ProgressDialogFragment.show(this@BaseActivity, false)
                } else {
                    pendingRunnable = this
                }
            }
        }, handlerToken, SystemClock.uptimeMillis())
    }

    override fun showSuccessDialog(successMessage: String) {
        showSuccessDialog(successMessage, 5000)
    }

    override fun showToast(text: String?, duration: Int) {
        Toast.makeText(this, text, duration).show()
    }

    override fun showWarningDialog(warningMessage: String) {
        showWarningDialog(warningMessage, 5000)
    }

    override fun showErrorDialog(error: Any?, timeToDismiss: Int) {
        // Clears any progress dialog before the popup appears.
        dismissProgressDialog()
        Log.debug("BaseActivity", "showErrorDialog error timeToDismiss")
        // An error is shown unless an error popup is already showing, so it can appear over an
        // info, success or warning popup. The previous popupView reference is then overwritten.
        if (popupShowing == false || popupView !is ErrorPopupView) {
            popupView = ErrorPopupView.newInstance(this, error)
            popupView?.let { it -> it.show(this, timeToDismiss, popupDismissedCallback) }
            popupShowing = true
        }
    }

    override fun showInformationDialog(message: String, timeToDismiss: Int) {
        dismissProgressDialog()
        Log.debug("BaseActivity", "showInformationDialog message")
        // Unlike the error case, an info popup is skipped while any popup is showing.
        if (!popupShowing) {
            popupView = InfoPopupView.newInstance(this, message)
            popupView?.let { it -> it.show(this, timeToDismiss, popupDismissedCallback) }
            popupShowing = true
        }
    }

    override fun showMessageDialog(
        title: String,
        message: String,
        positiveText: String,
        positiveListener: (MaterialDialog) -> Unit,
        negativeText: String?,
        negativeListener: ((MaterialDialog) -> Unit)?
    ) {
        showMessageDialog2(title, message, positiveText, positiveListener, negativeText, negativeListener)
    }

    override fun showSuccessDialog(successMessage: String, timeToDismiss: Int) {
        dismissProgressDialog()
        Log.debug("BaseActivity", "showWarningDialog warningMessage")
        if (!popupShowing) {
            popupView = SuccessPopupView.newInstance(this, successMessage)
            popupView?.let { it -> it.show(this, timeToDismiss, popupDismissedCallback) }
            popupShowing = true
        }
    }

    override fun showWarningDialog(warningMessage: String, timeToDismiss: Int) {
        dismissProgressDialog()
        Log.debug("BaseActivity", "showWarningDialog warningMessage")
        if (!popupShowing) {
            popupView = WarningPopupView.newInstance(this, warningMessage)
            popupView?.let { it -> it.show(this, timeToDismiss, popupDismissedCallback) }
            popupShowing = true
        }
    }

    /**
     * Follows the same post, park and replay path as showProgressDialog, and passes resourceId to
     * the dialog.
     */
    override fun showProgressDialog(resourceId: Int) {
        Log.debug("BaseActivity", "showProgressDialog resourceId")
        pendingRunnable = null
        handler.removeCallbacksAndMessages(handlerToken)
        handler.postAtTime(object : Runnable {
            override fun run() {
                if (resumed) {
                    ProgressDialogFragment.show(this@BaseActivity, resourceId)
                } else {
                    pendingRunnable = this
                }
            }
        }, handlerToken, SystemClock.uptimeMillis())
    }

    companion object

}
