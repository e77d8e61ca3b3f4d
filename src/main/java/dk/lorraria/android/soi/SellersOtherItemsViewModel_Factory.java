/*
 * Builds SellersOtherItemsViewModel objects from five dependencies: the backend API, the login
 * provider, the listing service, the followees service and Android Resources. The factory object
 * keeps one provider per dependency. On every get call it pulls a value from each provider and
 * passes them to newInstance. newInstance is the one place that calls the view model constructor,
 * so code holding plain values can skip the providers.
 */
package dk.lorraria.android.soi;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.feature.followees.domain.repository.FolloweesService;
import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.services.ListingService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellersOtherItemsViewModel_Factory implements Factory<SellersOtherItemsViewModel> {
  public final Provider<BackendApi> backendApiProvider;

  public final Provider<LoginProvider> loginProvider;

  public final Provider<ListingService> listingServiceProvider;

  public final Provider<FolloweesService> followeesServiceProvider;

  public final Provider<Resources> resourcesProvider;

  public SellersOtherItemsViewModel_Factory(Provider<BackendApi> backendApiProvider,
      Provider<LoginProvider> loginProvider, Provider<ListingService> listingServiceProvider,
      Provider<FolloweesService> followeesServiceProvider, Provider<Resources> resourcesProvider) {
    this.backendApiProvider = backendApiProvider;
    this.loginProvider = loginProvider;
    this.listingServiceProvider = listingServiceProvider;
    this.followeesServiceProvider = followeesServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SellersOtherItemsViewModel get() {
    // A new view model is constructed on every call. The providers are read left to right in
    // constructor order, so a provider that throws stops the later ones from being asked.
    return newInstance(backendApiProvider.get(), loginProvider.get(), listingServiceProvider.get(), followeesServiceProvider.get(), resourcesProvider.get());
  }

  public static SellersOtherItemsViewModel_Factory create(
      Provider<BackendApi> backendApiProvider, Provider<LoginProvider> loginProvider,
      Provider<ListingService> listingServiceProvider,
      Provider<FolloweesService> followeesServiceProvider, Provider<Resources> resourcesProvider) {
    return new SellersOtherItemsViewModel_Factory(backendApiProvider, loginProvider, listingServiceProvider, followeesServiceProvider, resourcesProvider);
  }

  public static SellersOtherItemsViewModel newInstance(BackendApi backendApi,
      LoginProvider loginProvider, ListingService listingService,
      FolloweesService followeesService, Resources resources) {
    // Arguments reach the constructor by position, in exactly this order, so any caller of
    // newInstance must keep the same order.
    return new SellersOtherItemsViewModel(backendApi, loginProvider, listingService, followeesService, resources);
  }
}
