/*
 * Shows the favorites Q&A screen as Compose content inside a fragment. Dependencies are injected
 * first, then the view model is built lazily from the injected factory. The screen content
 * receives the fragment itself. The toolbar is hidden on every resume, and a screen view is
 * tracked on every start. Navigation events from the view model are routed to the VIP screen.
 */
package dk.lorraria.android.feature.favorites.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import dk.lorraria.android.extensions.hideToolbar
import dk.lorraria.android.extensions.navigateToVip
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject

class FavoritesQnaFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before anything reads viewModel, because the lazy delegate needs the
        // lateinit factory and would throw if it were unset.
        AndroidSupportInjection.inject(this)

        super.onCreate(savedInstanceState)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access and then reused, so reading it before onCreate fails.
     */
    internal val viewModel: FavoritesQnaViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The composition is tied to the fragment's view lifecycle, so it is disposed when the
        // view is destroyed.
        return ComposeView(requireContext()).also { composeView ->
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            composeView.setContent {
                DbaTheme {
                    FavoritesQnaScreenContent(fragment = this@FavoritesQnaFragment)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips hiding when the fragment has no activity.
        activity?.hideToolbar()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the screen records another view.
        EcgTracker.trackScreenView("QnAList")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the current view, so it ends
        // on view destruction and is renewed if the view is recreated. The value EventObserver
        // passes in is forwarded as the navigation argument.
        viewModel.navigateToVip.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateToVip(R.id.action_qna_to_vip, it)
        })
    }
}
