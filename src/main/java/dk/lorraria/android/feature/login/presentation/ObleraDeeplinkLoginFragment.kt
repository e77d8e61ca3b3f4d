/*
 * Starts the Oblera authentication flow as soon as its view exists, then leaves the screen at
 * once. Dagger fills the fields in onCreate, the view is an empty ComposeView, and onViewCreated
 * registers an activity-scoped result callback, launches the service's intent and navigates up.
 */
package dk.lorraria.android.feature.login.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import dagger.android.support.AndroidSupportInjection

import dk.lorraria.android.feature.login.data.LoginServiceOblera

import javax.inject.Inject

class ObleraDeeplinkLoginFragment : Fragment() {
    @Inject lateinit var obleraLoginService: LoginServiceOblera
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the lateinit fields are set before lifecycle code reads
        // them; reading one while unset throws.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Passes the fragment's own lifecycle, not the view's, so the composition is disposed only
        // when the fragment is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with the activity, as this fragment leaves at once below, so the result is
        // still handled when the form ends; errors in it go to reportError.
        requireActivity().activityResultRegistry.register("obleraDeeplinkLogin", ActivityResultContracts.StartActivityForResult()) { it.handleLoginResult(::reportError) }
            .apply {
                // When the fragment is detached, context is null, and neither the launch nor the
                // navigation happens.
                context?.apply {
                    launch(obleraLoginService.getAuthenticationIntent(this))
                    findNavController().navigateUp()
                }
            }
    }
}
