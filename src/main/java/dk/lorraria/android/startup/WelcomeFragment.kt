/*
 * Runs a swipeable welcome flow whose pages come from WelcomeViewModel. The fragment observes
 * one-shot events from the view model: a screen list that rebuilds the pager, a page index to
 * scroll to, navigation to home or to the terms screen, a location permission request and a theme
 * change. The page fragments are children of this fragment and reach the same view model, sending
 * link taps and theme toggles back to it. All observers are registered before onLoad is called, so
 * the first events the view model emits are not missed.
 */
package dk.lorraria.android.startup

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentWelcomeBinding
import dk.lorraria.android.databinding.FragmentWelcomeDarkModeBinding
import dk.lorraria.android.databinding.FragmentWelcomeLocationBinding
import dk.lorraria.android.databinding.FragmentWelcomeTermsBinding
import dk.lorraria.android.extensions.mainActivity
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.setTextHTML
import welcome.WelcomeNextClickListener
import javax.inject.Inject

class WelcomeFragment : Fragment(R.layout.fragment_welcome) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewBinding by viewBinding(FragmentWelcomeBinding::bind)
    internal val viewModel: WelcomeViewModel by viewModels { viewModelFactory }
    /**
     * registerForActivityResult must be called while the fragment is being created, so it sits in
     * a property initializer. The view model is told the request finished either way, with the
     * grant result for tracking.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        viewModel.locationPermissionResult(isGranted)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before anything can
        // touch the lazy viewModel, which would otherwise throw on the uninitialized lateinit.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call skips hiding the toolbar and bottom navigation when mainActivity is null.
        mainActivity?.apply {
            hideToolbar()
            hideBottomNavigation()
        }

        // Each screen-list event builds a fresh adapter. The indicator is bound only after the
        // adapter is set so it reads the new page count. The next button gets the same list, so
        // its idea of the last page matches the pager.
        viewModel.updateScreens.observe(viewLifecycleOwner, EventObserver { screensToShow ->
            val adapter = WelcomePagerAdapter(this, screensToShow)
            viewBinding.welcomeScreenPager.adapter = adapter
            viewBinding.sliderIndicator.setViewPager(viewBinding.welcomeScreenPager)

            viewBinding.welcomeNextButton.setOnClickListener(WelcomeNextClickListener(screensToShow, this))
        })

        // Passing true makes the pager scroll smoothly to the page instead of jumping.
        viewModel.navigateToPagerIndex.observe(viewLifecycleOwner, EventObserver { index: Int ->
            viewBinding.welcomeScreenPager.setCurrentItem(index, true)
        })

        viewModel.navigateToHome.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(R.id.action_welcome_to_home)
        })

        viewModel.showTermsInWebView.observe(viewLifecycleOwner, EventObserver {
            // The keys "url" and "title" must match the argument names the terms destination
            // reads; the title is resolved here from resources.
            val bundle = bundleOf("url" to it, "title" to getString(R.string.title_terms))
            val controller = findNavController()
            controller.navigateSafe(R.id.action_welcome_to_terms, bundle)
        })

        viewModel.askForLocationPermission.observe(viewLifecycleOwner, EventObserver {
            // The result comes back through permissionLauncher, which reports it to the view
            // model.
            permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        })

        viewModel.updateTheme.observe(viewLifecycleOwner, EventObserver { themeKey: String ->
            if (themeKey == "light") {
                // light
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            } else if (themeKey == "dark") {
                // dark
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                // Follow system
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        })

        // Called last, after all observers above are attached.
        viewModel.onLoad()
    }

    // The page fragments share the WelcomeViewModel of the parent WelcomeFragment.
    class WelcomeTermsFragment : Fragment(R.layout.fragment_welcome_terms) {
        private val viewBinding by viewBinding(FragmentWelcomeTermsBinding::bind)
        /**
         * No factory is passed, so this lookup depends on the instance WelcomeFragment already
         * created in its store with the injected factory.
         */
        private val viewModel by viewModels<WelcomeViewModel>({ requireParentFragment() })

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Whatever the link callback yields is handed to onShowTerms on the shared view model.
            viewBinding.txtWelcomeDescription.setTextHTML(getText(R.string.welcome_message_terms), false) {
                viewModel.onShowTerms(it)
            }
        }
    }

    class WelcomeLocationFragment : Fragment(R.layout.fragment_welcome_location) {
        private val viewBinding by viewBinding(FragmentWelcomeLocationBinding::bind)
        private val viewModel by viewModels<WelcomeViewModel>({ requireParentFragment() })

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Same wiring as the terms page, with the location wording.
            viewBinding.txtWelcomeDescription.setTextHTML(getText(R.string.welcome_location_terms), false) {
                viewModel.onShowTerms(it)
            }
        }
    }

    class WelcomeDarkModeFragment : Fragment(R.layout.fragment_welcome_dark_mode) {
        private val viewBinding by viewBinding(FragmentWelcomeDarkModeBinding::bind)
        private val viewModel by viewModels<WelcomeViewModel>({ requireParentFragment() })

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // The observer is attached before onLoadTheme so the initial theme label arrives on
            // first display.
            viewModel.updateThemeText.observe(viewLifecycleOwner, EventObserver { themeKey: String ->
                setThemeText(themeKey)
            })

            viewBinding.btnSetDarkTheme.setOnClickListener {
                // Each tap asks the view model to move to another theme. The new label comes back
                // through updateThemeText rather than being set here.
                viewModel.toggleTheme()
            }
            viewModel.onLoadTheme()
        }

        private fun setThemeText(themeKey: String) {
            // Uses the same key mapping as the parent's updateTheme handler: unknown keys show the
            // follow-system label.
            if (themeKey == "light") {
                // light
                viewBinding.btnSetDarkTheme.text = getString(R.string.theme_light)
            } else if (themeKey == "dark") {
                // dark
                viewBinding.btnSetDarkTheme.text = getString(R.string.theme_dark)
            } else {
                // Follow system
                viewBinding.btnSetDarkTheme.text = getString(R.string.theme_follow_system)
            }
        }
    }

    /**
     * Building on the parent fragment makes every page a child of WelcomeFragment, which the
     * pages' requireParentFragment lookups need.
     */
    class WelcomePagerAdapter(parent: WelcomeFragment, val screens: List<WelcomeViewModel.WelcomeScreen>) : FragmentStateAdapter(parent) {
        override fun getItemCount(): Int = screens.size

        override fun createFragment(position: Int): Fragment {
            // Screens other than Terms and DarkMode get the location page. For example, with
            // [Terms, Location, DarkMode] the count is 3 and position 2 creates
            // WelcomeDarkModeFragment.
            return when (screens[position]) {
                WelcomeViewModel.WelcomeScreen.Terms -> WelcomeTermsFragment()
                WelcomeViewModel.WelcomeScreen.DarkMode -> WelcomeDarkModeFragment()
                else -> WelcomeLocationFragment()
            }
        }
    }
}
