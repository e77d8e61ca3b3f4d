/*
 * Fills three fields of a ReepayFragment: ApplicationSettings, a LoginProvider and a
 * ViewModelProvider.Factory. Each value comes from its own Provider held in a final field, set
 * once by the constructor or by create. injectMembers reads the providers in the order settings,
 * login, view-model factory, and assigns each value through a public static setter. Code that
 * already holds a value can use a setter to set a single field without providers.
 */
package dk.lorraria.android.payment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReepayFragment_MembersInjector implements MembersInjector<ReepayFragment> {
  /**
   * Providers are stored, not values, so nothing is fetched until injectMembers runs.
   */
  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public final Provider<LoginProvider> loginProviderProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ReepayFragment_MembersInjector(Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.loginProviderProvider = loginProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReepayFragment> create(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ReepayFragment_MembersInjector(applicationSettingsProvider, loginProviderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReepayFragment instance) {
    // The order matters only if a provider throws: every field after it keeps whatever value it
    // had before this call.
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectLoginProvider(instance, loginProviderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.payment.ReepayFragment.applicationSettings")
  public static void injectApplicationSettings(ReepayFragment instance,
      ApplicationSettings applicationSettings) {
    // There is no null check, so a null from a provider is written to the fragment as is.
    instance.applicationSettings = applicationSettings;
  }

  @InjectedFieldSignature("dk.lorraria.android.payment.ReepayFragment.loginProvider")
  public static void injectLoginProvider(ReepayFragment instance, LoginProvider loginProvider) {
    instance.loginProvider = loginProvider;
  }

  @InjectedFieldSignature("dk.lorraria.android.payment.ReepayFragment.viewModelFactory")
  public static void injectViewModelFactory(ReepayFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
