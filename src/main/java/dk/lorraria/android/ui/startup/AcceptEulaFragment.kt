/*
 * Shows the end-user license screen and hands every button tap to the hosting activity through
 * Listener: viewing the terms, viewing the privacy policy, or accepting. The listener is taken
 * from the activity when the fragment is attached and cleared when it is detached. Taps while no
 * listener is set do nothing, because every call goes through the null-safe mListener.
 */
package dk.lorraria.android.ui.startup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.lorraria.android.R
import dk.lorraria.android.ui.fragment.DbaBaseFragment
import dk.dallatec.androidutil.Log

class AcceptEulaFragment : DbaBaseFragment() {
    interface Listener {
        fun onAcceptEulaDone()
        fun onShowTerms()
        fun onShowPrivacyPolicy()
    }

    /**
     * Null before attach, after detach, or when the activity does not implement Listener.
     */
    private var mListener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_accept_eula, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button?>(R.id.eula_show_terms_button)
                ?.setOnClickListener({ mListener?.onShowTerms() })

        requireView().findViewById<Button?>(R.id.eula_accept_button)
                ?.setOnClickListener({ mListener?.onAcceptEulaDone() })

        requireView().findViewById<Button?>(R.id.eula_show_privacy_policy_button)
                ?.setOnClickListener { mListener?.onShowPrivacyPolicy() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the activity does not implement Listener, the cast throws, the error is only
            // logged, and mListener stays null, so the buttons are inert.
            mListener = activity as Listener?
        } catch (e: ClassCastException) {
            Log.error("$activity must implement Listener", e)
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    companion object {
        fun newInstance(): AcceptEulaFragment = AcceptEulaFragment()
    }
}
