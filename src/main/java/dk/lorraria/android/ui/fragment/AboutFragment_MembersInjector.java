/*
 * Fills the three injected fields of an AboutFragment: its ViewModel factory, the application
 * settings and the consent manager. The providers are kept from construction, and each
 * injectMembers call asks every one of them for a value at that moment. The static setters write
 * directly into the fragment's fields, so those fields must stay non-private and reachable from
 * this package.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.oblera.smdprivacy.consent.ConsentManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ApplicationSettings> settingsProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public AboutFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<ConsentManager> consentManagerProvider) {
    // The argument order here must match the constructor's, since all three parameters are
    // Provider types and a swap would still compile only where the types agree.
    return new AboutFragment_MembersInjector(viewModelFactoryProvider, settingsProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // get() is resolved at injection time, so whether the fragment receives a shared or a new
    // instance depends on how each binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * The signature string must name the field this setter writes, and has to be kept in step if
   * that field is renamed.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.AboutFragment.viewModelFactory")
  public static void injectViewModelFactory(AboutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.AboutFragment.settings")
  public static void injectSettings(AboutFragment instance, ApplicationSettings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.AboutFragment.consentManager")
  public static void injectConsentManager(AboutFragment instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
