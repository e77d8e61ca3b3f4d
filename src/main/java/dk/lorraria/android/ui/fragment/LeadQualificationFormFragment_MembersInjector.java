/*
 * Injects a LeadQualificationFormFragment with six dependencies held as providers from
 * construction. Five of the values are written through the static setters of
 * WebViewFragment_MembersInjector, so this injector depends on those setters accepting this
 * fragment type. Only the pulse tracking value is written by this class's own setter. Each
 * injectMembers call resolves all six providers afresh, in the order the fields are declared.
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
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeadQualificationFormFragment_MembersInjector implements MembersInjector<LeadQualificationFormFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ApplicationSettings> settingsProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<LoginProvider> loginProviderProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  public final Provider<PulseTrackingInterface> pulseTrackingProvider;

  /**
   * All six parameters are Provider types, so the argument order must line up with the field
   * assignments below and with the calls in create.
   */
  public LeadQualificationFormFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApplicationSettings> settingsProvider, Provider<ConsentManager> consentManagerProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<PulseTrackingInterface> pulseTrackingProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.loginProviderProvider = loginProviderProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.pulseTrackingProvider = pulseTrackingProvider;
  }

  public static MembersInjector<LeadQualificationFormFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ApplicationSettings> settingsProvider, Provider<ConsentManager> consentManagerProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<PulseTrackingInterface> pulseTrackingProvider) {
    return new LeadQualificationFormFragment_MembersInjector(viewModelFactoryProvider, settingsProvider, consentManagerProvider, loginProviderProvider, appStateManagerProvider, pulseTrackingProvider);
  }

  @Override
  public void injectMembers(LeadQualificationFormFragment instance) {
    // These five writes go through another injector's setters rather than setters of this class,
    // so any rename or signature change there must be matched here.
    WebViewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The settings provider feeds the setter named injectApplicationSettings, so the field written
    // is not named after this provider.
    WebViewFragment_MembersInjector.injectApplicationSettings(instance, settingsProvider.get());
    WebViewFragment_MembersInjector.injectConsentManager(instance, consentManagerProvider.get());
    WebViewFragment_MembersInjector.injectLoginProvider(instance, loginProviderProvider.get());
    WebViewFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    // Written last, after every value handled by the other injector has been set.
    injectPulseTracking(instance, pulseTrackingProvider.get());
  }

  /**
   * The only field that this injector writes itself; the annotation string has to keep naming it.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.LeadQualificationFormFragment.pulseTracking")
  public static void injectPulseTracking(LeadQualificationFormFragment instance,
      PulseTrackingInterface pulseTracking) {
    instance.pulseTracking = pulseTracking;
  }
}
