/*
 * Shows the support screen and ties its view to a SupportViewModel built from an injected factory.
 * Injection in onCreate has to come before the view model is first read in onViewCreated. URLs
 * that the view model emits are opened in an external browser, with an ErrorDialogHandler passed
 * along.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.oblera.pulse.unicorn.android.ui.SupportSendClickListener
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentSupportBinding
import dk.lorraria.android.extensions.openExternalBrowserApp
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.ui.viewmodel.SupportViewModel
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject

class SupportFragment : Fragment(R.layout.fragment_support) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewBinding by viewBinding(FragmentSupportBinding::bind)

    /**
     * Resolved lazily on first access through the injected factory, so reading it before
     * onCreate's injection throws.
     */
    internal val viewModel: SupportViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen logs another screen view.
        EcgTracker.trackScreenView("HelpContact")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped silently when the fragment has no activity.
        activity?.setupToolbarOnActivity(getString(R.string.title_support))

        viewBinding.supportSendButton.setOnClickListener(SupportSendClickListener(this, 2))

        // Bound to the view's lifecycle, so the observer goes away with the view.
        viewModel.openUrlInBrowser.observe(
            viewLifecycleOwner,
            EventObserver { incomingUrl ->
                this@SupportFragment.openExternalBrowserApp(incomingUrl, ErrorDialogHandler(this))
            }
        )
    }
}
