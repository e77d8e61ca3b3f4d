/*
 * Builds the about screen: a version line, HTML about text, an installation id that is copied to
 * the clipboard on tap, and rows for terms, privacy, licenses, consents and theme. Row taps only
 * call AboutViewModel. The fragment observes its LiveData through EventObserver and turns each
 * event into one of three outcomes: navigating to the web view fragment with a "url" and "title"
 * bundle, opening the consent settings, or applying a night mode. Dependencies must be injected
 * before anything reads viewModel, because its factory is an injected field.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.oblera.smdprivacy.consent.ConsentManager
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.architecture.EventObserver
import dk.lorraria.android.architecture.viewBinding
import dk.lorraria.android.databinding.FragmentAboutBinding
import dk.lorraria.android.extensions.copyToClipboard
import dk.lorraria.android.extensions.navigateSafe
import dk.lorraria.android.extensions.setupToolbarOnActivity
import dk.lorraria.android.settings.ApplicationSettings
import dk.lorraria.android.ui.viewmodel.AboutViewModel
import dk.dallatec.androidutil.Log
import dk.dallatec.androidutil.tracking.EcgTracker
import javax.inject.Inject

class AboutFragment : Fragment(R.layout.fragment_about) {

    private val viewBinding by viewBinding(FragmentAboutBinding::bind)
    internal val viewModel: AboutViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var settings: ApplicationSettings

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every lateinit field is set before any lifecycle
        // code reads it. The viewModels delegate reads viewModelFactory, so touching viewModel
        // earlier would throw UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        Log.info("Calling presentConsentDialog from About")
        // This call is made on every resume, including each return from the web view pages opened
        // below, not just on first display.
        consentManager.presentConsentDialog()
    }

    override fun onStart() {
        super.onStart()
        // Because this sits in onStart, one screen view is recorded per start, so leaving the app
        // and coming back counts again.
        EcgTracker.trackScreenView("AboutUs")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupToolbarOnActivity(getString(R.string.about_app_header))
        viewBinding.aboutAppVersionText.text = getString(R.string.about_app_version) + " " + settings.versionName

        // These observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and are registered afresh if the view is recreated.
        viewModel.navigateToUserTerms.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(
                R.id.webViewFragment, bundleOf(
                    "url" to "https://info.classifieds.example/vilkaar/brugervilkaar",
                    "title" to getString(R.string.title_terms)
                )
            )
        })

        viewModel.navigateToPrivacyTerms.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(
                R.id.webViewFragment, bundleOf(
                    "url" to "https://info.privacy.media-group.example/dk/persondata-og-cookiepolitik/",
                    "title" to getString(R.string.title_terms_privacy)
                )
            )
        })

        viewModel.navigateToLicenses.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafe(
                R.id.webViewFragment, bundleOf(
                    "url" to "file:///android_asset/open_source_licenses.html",
                    "title" to getString(R.string.title_licenses)
                )
            )
        })

        viewModel.navigateToGdprConsents.observe(viewLifecycleOwner, EventObserver {
            // Consent settings open only when the host is an AppCompatActivity; with any other
            // host the event is silently dropped.
            if (activity is AppCompatActivity) {
                consentManager.presentConsentSettings()
            }
        })

        // The label is refreshed before the mode is applied. "light" maps to MODE_NIGHT_NO and
        // "dark" to MODE_NIGHT_YES; any other string falls back to following the system.
        viewModel.updateTheme.observe(viewLifecycleOwner, EventObserver { theme ->
            updateThemeSelection(theme)
            if (theme == "light") {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            } else if (theme == "dark") {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        })

        @Suppress("DEPRECATION")
        viewBinding.aboutText.text = Html.fromHtml(getString(R.string.about_app_text))

        viewBinding.themeSelectRow.setOnClickListener { viewModel.toggleTheme() }
        viewBinding.aboutTermsRow.setOnClickListener { viewModel.showUserTerms() }
        viewBinding.aboutTermsPrivacyRow.setOnClickListener { viewModel.showPrivacyTerms() }
        viewBinding.aboutLicenseRow.setOnClickListener { viewModel.showLicenses() }
        viewBinding.aboutConsentsRow.setOnClickListener { viewModel.showConsents() }
        // A null id shows as empty text, so a tap on the row then copies an empty string.
        viewBinding.aboutInstallIdValue.text = settings.createInstallationId ?: ""
        viewBinding.aboutInstallIdRow.setOnClickListener { context?.copyToClipboard(viewBinding.aboutInstallIdValue.text.toString()) }

        // This sets the label from the stored setting once the view exists; later changes arrive
        // only through updateTheme.
        updateThemeSelection(settings.darkTheme)
    }

    /**
     * When selection is disabled, visibility is left as the layout declares it. Any value other
     * than "light" or "dark" gets the follow-system label, which matches the night-mode fallback
     * above.
     */
    private fun updateThemeSelection(theme: String) {
        if (settings.enableDarkThemeSelection) {
            viewBinding.themeSelectRow.visibility = View.VISIBLE
            if (theme == "light") {
                viewBinding.txtTheme.text = getString(R.string.theme_light)
            } else if (theme == "dark") {
                viewBinding.txtTheme.text = getString(R.string.theme_dark)
            } else {
                viewBinding.txtTheme.text = getString(R.string.theme_follow_system)
            }
        }
    }
}
