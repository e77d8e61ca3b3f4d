/*
 * Fills five dependency fields of a SearchResultPageFragment after construction, following
 * Dagger's MembersInjector contract: view model factory, location service, consent manager,
 * advertising manager and login redirector. The constructor stores one provider per field.
 * injectMembers asks each provider for a value and passes it to the matching static setter, which
 * assigns it straight into the fragment. The static setters can also be used alone, for example to
 * set only the consent manager.
 */
package dk.lorraria.android.srp;

import androidx.lifecycle.ViewModelProvider;

import com.oblera.smdprivacy.consent.ConsentManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.feature.login.domain.LoginRedirector;
import dk.lorraria.android.services.LocationService;
import dk.lorraria.android.srp.advertising.SrpAdvertisingManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchResultPageFragment_MembersInjector implements MembersInjector<SearchResultPageFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<LocationService> locationServiceProvider;

  /**
   * Provides a ConsentManager from a library outside this app's packages. Like the other
   * providers, it is only read inside injectMembers.
   */
  public final Provider<ConsentManager> consentManagerProvider;

  public final Provider<SrpAdvertisingManager> advertisingManagerProvider;

  public final Provider<LoginRedirector> loginRedirectorProvider;

  public SearchResultPageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<SrpAdvertisingManager> advertisingManagerProvider,
      Provider<LoginRedirector> loginRedirectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.advertisingManagerProvider = advertisingManagerProvider;
    this.loginRedirectorProvider = loginRedirectorProvider;
  }

  public static MembersInjector<SearchResultPageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<SrpAdvertisingManager> advertisingManagerProvider,
      Provider<LoginRedirector> loginRedirectorProvider) {
    return new SearchResultPageFragment_MembersInjector(viewModelFactoryProvider, locationServiceProvider, consentManagerProvider, advertisingManagerProvider, loginRedirectorProvider);
  }

  @Override
  public void injectMembers(SearchResultPageFragment instance) {
    // Fields are written in this order: view model factory, location service, consent manager,
    // advertising manager, login redirector. If the advertising manager provider throws, the first
    // three fields are already set and the login redirector stays unset. The fragment should
    // therefore not be used until this method returns normally.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectAdvertisingManager(instance, advertisingManagerProvider.get());
    injectLoginRedirector(instance, loginRedirectorProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.srp.SearchResultPageFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchResultPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment, so each injected field in the fragment must be non-private and
    // non-final; an existing value is overwritten without checks.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("dk.lorraria.android.srp.SearchResultPageFragment.locationService")
  public static void injectLocationService(SearchResultPageFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }

  @InjectedFieldSignature("dk.lorraria.android.srp.SearchResultPageFragment.consentManager")
  public static void injectConsentManager(SearchResultPageFragment instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  @InjectedFieldSignature("dk.lorraria.android.srp.SearchResultPageFragment.advertisingManager")
  public static void injectAdvertisingManager(SearchResultPageFragment instance,
      SrpAdvertisingManager advertisingManager) {
    // The advertising manager comes from the srp.advertising package and is assigned as given,
    // with no null check.
    instance.advertisingManager = advertisingManager;
  }

  @InjectedFieldSignature("dk.lorraria.android.srp.SearchResultPageFragment.loginRedirector")
  public static void injectLoginRedirector(SearchResultPageFragment instance,
      LoginRedirector loginRedirector) {
    instance.loginRedirector = loginRedirector;
  }
}
