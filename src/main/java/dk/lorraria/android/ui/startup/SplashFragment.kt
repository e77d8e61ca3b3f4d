/*
 * Shows a splash screen and reports completion to the hosting activity through Listener. This
 * happens either two seconds after each start or at once when the background is tapped. The
 * pending callback is cancelled on stop and on tap. The listener is taken from the activity on
 * attach and cleared on detach.
 */
package dk.lorraria.android.ui.startup

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import dk.lorraria.android.R
import dk.lorraria.android.ui.BaseFragment
import dk.dallatec.androidutil.Log

class SplashFragment : BaseFragment() {
    interface Listener {
        fun onSplashDone()
    }

    private var mListener: Listener? = null

    /**
     * Bound to the looper of the thread that constructs the fragment, and mDelayDone is run there.
     */
    private val mHandler = Handler()

    private val mDelayDone = Runnable { mListener?.onSplashDone() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_splash, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ConstraintLayout?>(R.id.splash_background)?.isClickable = true
        requireView().findViewById<ConstraintLayout?>(R.id.splash_background)?.setOnClickListener {
            // Cancels the timer so that this tap does not also lead to a later, second
            // onSplashDone from the delay.
            mHandler.removeCallbacks(mDelayDone)
            mListener?.onSplashDone()
        }
    }

    override fun onStart() {
        super.onStart()

        // Delay of 2000 ms; since it is posted on every onStart, leaving and returning gives a
        // fresh two seconds.
        mHandler.postDelayed(mDelayDone, 2000)
    }

    override fun onStop() {
        // Keeps a fragment that is no longer visible from reporting done while stopped.
        mHandler.removeCallbacks(mDelayDone)
        super.onStop()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement Listener throws here; the error is logged and
            // mListener stays null, so completion is never reported.
            mListener = activity as Listener
        } catch (e: ClassCastException) {
            Log.error("$activity must implement Listener", e)
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }
}
