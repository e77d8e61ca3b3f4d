/*
 * Shows one empty-state screen whose title, description, button label and click action depend on
 * whether the user is logged in. Clicks go to SyiMenuViewModel, which answers through three
 * observed events: one opens login through LoginRedirector, one navigates to the syi destination,
 * and one redraws the empty state. The screen is also redrawn on every resume from LoginProvider.
 * Injection has to happen before super.onCreate.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentSyiMenuBinding
import dk.lorraria.android.extensions.hideToolbar
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.feature.login.data.LoginServiceOblera
import dk.lorraria.android.feature.login.domain.LoginProvider
import dk.lorraria.android.feature.login.domain.LoginRedirector
import dk.lorraria.android.ui.viewmodel.SyiMenuViewModel
import javax.inject.Inject

class SyiMenuFragment : Fragment(R.layout.fragment_syi_menu) {

    private val viewBinding by viewBinding(FragmentSyiMenuBinding::bind)
    /**
     * The factory is read lazily, only when viewModel is first accessed, and that happens after
     * injection in onCreate.
     */
    private val viewModel: SyiMenuViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var obleraLoginService: LoginServiceOblera

    @Inject
    lateinit var loginProvider: LoginProvider

    @Inject
    lateinit var loginRedirector: LoginRedirector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before later
        // lifecycle code reads them; reading one earlier would throw
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        activity?.hideToolbar()
        // Reading login status on every resume is what updates the screen after returning from
        // login, since the activity result callback does nothing.
        showEmptyState(loginProvider.isLoggedIn())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is ignored; the UI is refreshed in onResume
        val startActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

        viewModel.navigateToLogin.observe(viewLifecycleOwner, EventObserver {
            // The launcher registered above is passed as the handler for the Oblera login path.
            loginRedirector.navigateToLogin(onObleraLogin = LoginLauncher(this, startActivityForResult))
        })
        viewModel.navigateToSyi.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(R.id.action_sell_screen_to_syi)
        })
        viewModel.updateUi.observe(viewLifecycleOwner, EventObserver { isLoggedIn ->
            showEmptyState(isLoggedIn)
        })
    }

    /**
     * Each branch replaces the listeners on both views, so repeated calls leave one action per
     * view. For example, when logged out, the button shows the login label and both the icon and
     * the button call onLogIn.
     */
    private fun showEmptyState(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            viewBinding.emptyViewTitle.text = getString(R.string.syi_empty_title)
            viewBinding.emptyViewDescription.text = getString(R.string.syi_empty_desc)
            viewBinding.emptyViewCtaButton.text = getString(R.string.title_syi_hub_create)
            viewBinding.emptyViewIcon.setOnClickListener {
                viewModel.onStartSyi()
            }
            viewBinding.emptyViewCtaButton.setOnClickListener {
                viewModel.onStartSyi()
            }
        } else {
            viewBinding.emptyViewTitle.text =
                getString(R.string.log_in_for_the_full_experience)
            viewBinding.emptyViewDescription.text = getString(R.string.syi_empty_desc_not_logged_in)
            viewBinding.emptyViewCtaButton.text = getString(R.string.login_button)
            viewBinding.emptyViewIcon.setOnClickListener {
                viewModel.onLogIn()
            }
            viewBinding.emptyViewCtaButton.setOnClickListener {
                viewModel.onLogIn()
            }
        }
    }
}
