/*
 * Base activity that holds behaviour shared by screens. It loads the stored auth token on create,
 * flushes both tracking handlers on pause, routes back presses to fragments first, wraps the
 * context for Calligraphy fonts and keeps one progress dialog at a time. Its injected fields are
 * read in onCreate and onPause, so a subclass must inject before calling super.onCreate. Failures
 * in these lifecycle steps are logged instead of thrown.
 */
package dk.lorraria.android.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

import dk.lorraria.android.R
import dk.lorraria.android.services.LoginService
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.tracking.BITrackingHandlerInterface
import dk.lorraria.android.tracking.CtrTrackingHandlerInterface
import dk.dallatec.androidutil.Log

import javax.inject.Inject

import net.skoumal.fragmentback.BackFragmentHelper

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

abstract class DbaBaseActivity : AppCompatActivity() {
    @Inject protected lateinit var ctrTrackingHandler: CtrTrackingHandlerInterface
    @Inject protected lateinit var loginService: LoginService
    @Inject protected lateinit var settings: ApplicationSettings
    @Inject protected lateinit var tagHandler: BITrackingHandlerInterface

    protected val mHandler = Handler()
    private var progressDialog: MaterialDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure here is only logged, so the activity still opens without a loaded token.
        try {
            loginService.loadAuthToken(false)
        } catch (e: Exception) {
            Log.error("Failed to load Auth token", e)
        }
    }

    override fun onPause() {
        super.onPause()

        // Each handler is flushed in its own try block, so an exception from the first does not
        // stop the second from dispatching.
        try {
            tagHandler.dispatchNow()
        } catch (e: Exception) {
            Log.error("Failed to dispatch event in TagHandler", e)
        }

        try {
            ctrTrackingHandler.dispatchNow()
        } catch (e : Exception){
            Log.error("Failed to dispatch event in CtrTrackingHandler", e)
        }
    }

    override fun onBackPressed() {
        Log.breadcrumb("onBackPressed")
        if (isFinishing) {
            return
        }

        try {
            // When a fragment consumes the event, the activity stays open. An exception here falls
            // through to the default back handling below.
            if (BackFragmentHelper.fireOnBackPressedEvent(this)) {
                // Lets our fragment handle the onBackPressed event if the fragment supports it.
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

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }


    fun showProgressDialog() {
        // Dismissing the previous dialog first keeps at most one progress dialog open, since only
        // the latest one is referenced.
        progressDialog?.dismiss()

        with(MaterialDialog(this)) {
            customView(viewRes = R.layout.dialog_progress)
            cancelable(false)
            show()

            progressDialog = this
        }

    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }
}
