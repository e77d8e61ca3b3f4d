/*
 * Shows the favorites screen as Compose content inside a fragment whose fields are injected with
 * Dagger. onCreate injects the fields, then passes any deep link found in the arguments to the
 * view model. onCreateView hosts FavoritesContent. Once the view exists, the fragment observes the
 * view model's navigation events and turns them into navigation to the VIP destination or into a
 * login request through the login redirector.
 */
package dk.lorraria.android.feature.favorites.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.extensions.getNavDeepLinkUrl
import dk.lorraria.android.extensions.hideToolbar
import dk.lorraria.android.extensions.navigateToVip
import dk.lorraria.android.extensions.parseVipDeepLink
import dk.lorraria.android.feature.login.data.LoginServiceOblera
import dk.lorraria.android.feature.login.domain.LoginRedirector
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject

class FavoritesFragment : Fragment() {

    @Inject
    lateinit var obleraLoginService: LoginServiceOblera

    @Inject
    lateinit var loginRedirector: LoginRedirector

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    internal val viewModel by viewModels<FavoritesViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first, because the viewModels delegate reads viewModelFactory when
        // viewModel is first used on the next line but one.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // When there are no arguments or no deep link URL, the safe calls pass null to the view
        // model.
        viewModel.parseDeepLink(arguments?.getNavDeepLinkUrl()?.parseVipDeepLink())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposed when the fragment's view lifecycle is destroyed, so a recreated view does not
        // leave the old composition running.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            DbaTheme {
                FavoritesContent(fragment = this@FavoritesFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar is hidden again whenever this screen comes back to
        // the front. It is skipped if no activity is attached.
        activity?.hideToolbar()
    }

    override fun onStart() {
        super.onStart()
        EcgTracker.trackScreenView("Watchlist")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launcher must be registered before the fragment is started. onViewCreated runs
        // before onStart, so this works. The activity result itself is ignored.
        val loginActivityCallback =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        // Observing with viewLifecycleOwner ties the observers to the view, so a recreated view
        // does not keep stale observers.
        viewModel.navigateToVip.observe(
            viewLifecycleOwner,
            EventObserver { vipNavEvent ->
                findNavController().navigateToVip(R.id.action_favorite_to_vip, vipNavEvent)
            })
        viewModel.navigateToLogin.observe(viewLifecycleOwner, EventObserver {
            loginRedirector.navigateToLogin(
                onObleraLogin = FavoritesLoginLauncherCallback(
                    fragment = this,
                    loginLauncher = loginActivityCallback
                )
            )
        })
    }
}
