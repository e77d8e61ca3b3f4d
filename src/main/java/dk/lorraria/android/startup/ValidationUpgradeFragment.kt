package dk.lorraria.android.startup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dk.lorraria.android.R
import dk.lorraria.android.compose.theme.DbaTheme
import dk.lorraria.android.eventbus.events.ShowAccountSettingsEvent
import dk.lorraria.android.extensions.mainActivity
import dk.lorraria.android.extensions.navigateSafe
import org.greenrobot.eventbus.EventBus

class ValidationUpgradeFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's lifecycle, so the UI is torn down
            // when the fragment is destroyed rather than when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                DbaTheme {
                    // Only the upgrade choice restores the bottom navigation hidden in
                    // onViewCreated; the existing-users choice navigates home without it.
                    ValidationUpgradeScreen(onChoiceUpgrade = {
                        EventBus.getDefault().post(ShowAccountSettingsEvent())
                        findNavController().navigateSafe(R.id.action_validation_upgrade_to_home)
                        mainActivity?.showBottomNavigation()
                    }, onChoiceExistingUsers = {
                        findNavController().navigateSafe(R.id.action_validation_upgrade_to_home)
                    },)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped entirely when mainActivity is null.
        mainActivity?.apply {
            hideToolbar()
            hideBottomNavigation()
        }
    }
}
