/*
 * Fills five dependency fields of a WebViewFragment from five Providers it has held since
 * construction. A caller builds the injector with create or the constructor and then calls
 * injectMembers on each fragment. injectMembers takes one value from each Provider and passes it
 * to the matching static inject method, which writes it straight into the fragment's field.
 * Nothing is cached here, so whether two fragments share an object depends only on what the
 * Providers return.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.oblera.smdprivacy.consent.ConsentManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.IAppStateManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  // The constructor alone sets each Provider field, and each field is read once per injectMembers
  // call.
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<LoginProvider> loginProviderProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  public WebViewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<IAppStateManager> appStateManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.loginProviderProvider = loginProviderProvider;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  // Same as the constructor: it stores the Providers without calling get, so no dependency is
  // resolved until injectMembers runs.
  public static MembersInjector<WebViewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<IAppStateManager> appStateManagerProvider) {
    return new WebViewFragment_MembersInjector(viewModelFactoryProvider, applicationSettingsProvider, consentManagerProvider, loginProviderProvider, appStateManagerProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Fields are set in this fixed order, and each Provider's get runs just before its write. If
    // one get throws, the fields after it stay unset while the earlier ones keep their new values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectLoginProvider(instance, loginProviderProvider.get());
    injectAppStateManager(instance, appStateManagerProvider.get());
  }

  // The annotation names the target field. The direct assignment only compiles if that field is
  // visible from this class, so it cannot be private. There is no null check, so a null argument
  // is stored as it is.
  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.WebViewFragment.viewModelFactory")
  public static void injectViewModelFactory(WebViewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.WebViewFragment.applicationSettings")
  public static void injectApplicationSettings(WebViewFragment instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.WebViewFragment.consentManager")
  public static void injectConsentManager(WebViewFragment instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.WebViewFragment.loginProvider")
  public static void injectLoginProvider(WebViewFragment instance, LoginProvider loginProvider) {
    instance.loginProvider = loginProvider;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.WebViewFragment.appStateManager")
  public static void injectAppStateManager(WebViewFragment instance,
      IAppStateManager appStateManager) {
    instance.appStateManager = appStateManager;
  }
}
