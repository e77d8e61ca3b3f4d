/*
 * Hosts ShippingPackageDimensionContent in a ComposeView themed with DbaTheme, passing the
 * fragment itself so the content can reach the shared view model.
 */
package dk.lorraria.android.shipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.compose.theme.DbaTheme
import javax.inject.Inject

/**
 * Compose screen of the shipping purchase flow. The ViewModel is shared with the activity
 * and created through the injected ViewModelFactory.
 */
class ShippingPackageDimensionFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * activityViewModels gives every fragment of the same activity one ShippingPurchaseViewModel
     * instance; the factory is read lazily, so viewModel must not be touched before onCreate
     * injects it.
     */
    internal val viewModel: ShippingPurchaseViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the factory is set before any later lifecycle
        // step reads viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Ties disposal to the fragment's own lifecycle rather than its view lifecycle.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
        )
        composeView.setContent {
            DbaTheme {
                ShippingPackageDimensionContent(this)
            }
        }
        return composeView
    }
}
