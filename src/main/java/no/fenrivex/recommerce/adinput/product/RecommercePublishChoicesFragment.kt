/*
 * Hosts a Compose screen that lets the user pick how to publish an ad identified by the navigation
 * arguments. The view model is built from the ad id, type and revision in those arguments. Its
 * state drives the screen. A chosen option is passed, together with the view model's loaded
 * result, to the ad-input navigator. A lifecycle observer on the view hides the bottom bar while
 * this view exists.
 */
package no.fenrivex.recommerce.adinput.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.oblera.nmp.foundation.adinput.product.model.PublishChoice
import com.oblera.nmp.foundation.adinput.product.publish.PublishChoicesKoinArgs
import com.oblera.nmp.warp.NMPTheme
import no.fenrivex.android.bottombar.ui.HideBottomBarController
import no.fenrivex.android.navigation.getNavigator
import no.fenrivex.android.track.PulseTrackerHelper
import no.fenrivex.recommerce.adinput.navigation.RecommerceAdInputNavigator
import no.fenrivex.recommerce.adinput.product.publish.RecommercePublishChoicesScreen
import no.fenrivex.recommerce.adinput.product.publish.RecommercePublishChoicesViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RecommercePublishChoicesFragment : Fragment() {

    /**
     * Created once per fragment instance, so the same observer is added and removed across each
     * view recreation in onViewCreated and onDestroyView.
     */
    private val hideBottomBarController = HideBottomBarController(this)
    private val args: RecommercePublishChoicesFragmentArgs by navArgs()
    /**
     * The lambda runs lazily on first access, so the navigation arguments are read only after the
     * fragment has its arguments; Koin receives them wrapped as a single parameter.
     */
    private val viewModel: RecommercePublishChoicesViewModel by viewModel {
        parametersOf(
            PublishChoicesKoinArgs(
                adId = args.adId,
                adType = args.adType,
                adRevisionId = args.adRevision,
            ),
        )
    }
    private val adInputNavigator: RecommerceAdInputNavigator by inject()
    private val pulse: PulseTrackerHelper by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                NMPTheme {
                    // Collection pauses while the view lifecycle is below STARTED and resumes
                    // afterwards, so the screen recomposes only while visible.
                    val viewState by viewModel.publishChoicesState.collectAsStateWithLifecycle()
                    val pulseHelper = pulse
                    // The remembered callbacks keep the same lambda instances across
                    // recompositions; onChoice does nothing while the view model's
                    // publishChoicesResult is still null.
                    RecommercePublishChoicesScreen(
                        method = viewState,
                        pulse = pulseHelper,
                        onBack = remember(this@apply) {
                            {
                                // Here `context` is the ComposeView's context, because the
                                // enclosing apply receiver is the view.
                                context.getNavigator().goBack(context)
                            }
                        },
                        onRetry = remember(this@RecommercePublishChoicesFragment) {
                            {
                                // The refreshed result reaches the screen through
                                // publishChoicesState rather than through a return value.
                                viewModel.fetchPublishChoicesResult()
                            }
                        },
                        onChoice = remember(this@RecommercePublishChoicesFragment) {
                            { choice: PublishChoice ->
                                viewModel.publishChoicesResult?.let { publishChoicesResult ->
                                    adInputNavigator.onPublishChoicesCompleted(
                                        context = requireContext(),
                                        adId = args.adId,
                                        adRevisionId = args.adRevision,
                                        adType = args.adType,
                                        publishChoicesResult = publishChoicesResult,
                                        choice = choice.toCheckoutChoice()
                                    )
                                }
                            }
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached to the view lifecycle rather than the fragment's, so the bottom bar state
        // follows the visible view.
        viewLifecycleOwner.lifecycle.addObserver(hideBottomBarController)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the observer added in onViewCreated so repeated view creation does not register
        // it twice.
        viewLifecycleOwner.lifecycle.removeObserver(hideBottomBarController)
    }
}
