/*
 * Fills the four injected fields of a ValidateUserFragment from providers given at construction.
 * create and the constructor only store the providers. injectMembers then calls get on each
 * provider in a fixed order and passes each value to a static setter that assigns one field
 * directly. The static setters can also be called alone to set a single field without any
 * provider.
 */
package dk.lorraria.android.feature.validation.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.oblera.smdprivacy.consent.ConsentManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.IAppStateManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ValidateUserFragment_MembersInjector implements MembersInjector<ValidateUserFragment> {
  /**
   * Each provider is stored once and asked again on every injectMembers call, so whether repeated
   * injections share an instance is decided by the provider.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public ValidateUserFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  public static MembersInjector<ValidateUserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new ValidateUserFragment_MembersInjector(viewModelFactoryProvider, applicationSettingsProvider, appStateManagerProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(ValidateUserFragment instance) {
    // Each get runs just before its setter, so a provider that throws leaves earlier fields
    // assigned and later ones untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectAppStateManager(instance, appStateManagerProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified target field. Renaming or moving that field means
   * updating this string, and the direct assignment below needs the field to be non-private.
   */
  @InjectedFieldSignature("dk.lorraria.android.feature.validation.presentation.ValidateUserFragment.viewModelFactory")
  public static void injectViewModelFactory(ValidateUserFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.validation.presentation.ValidateUserFragment.applicationSettings")
  public static void injectApplicationSettings(ValidateUserFragment instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.validation.presentation.ValidateUserFragment.appStateManager")
  public static void injectAppStateManager(ValidateUserFragment instance,
      IAppStateManager appStateManager) {
    instance.appStateManager = appStateManager;
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.validation.presentation.ValidateUserFragment.consentManager")
  public static void injectConsentManager(ValidateUserFragment instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
