/*
 * Dagger factory that builds a FrontPageStackViewModel from ten providers. get() asks every
 * provider for a value and passes them, in constructor order, to newInstance, which calls the view
 * model constructor directly. create() and the constructor only store providers. Each get() call
 * builds a new view model, so any sharing has to come from the caller or the scope the factory is
 * bound in.
 */
package dk.lorraria.android.frontpage;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.feature.adstracking.domain.AdvertisingTracker;
import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.services.DbaNotificationManager;
import dk.lorraria.android.services.FavoriteService;
import dk.lorraria.android.services.TaxonomyService;
import dk.lorraria.android.services.UserSelectLocationService;
import dk.lorraria.android.tracking.CtrTrackingInterface;
import dk.lorraria.android.util.ECGFirebaseTrackerHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FrontPageStackViewModel_Factory implements Factory<FrontPageStackViewModel> {
  // Providers are kept instead of values so dependencies are resolved lazily, once per get() call.
  public final Provider<CtrTrackingInterface> ctrTrackingProvider;

  public final Provider<AdvertisingTracker> advertisingTrackerProvider;

  public final Provider<FavoriteService> favoriteServiceProvider;

  // Despite its name, this is a Provider wrapping a LoginProvider, and get() unwraps it before
  // passing it on.
  public final Provider<LoginProvider> loginProvider;

  public final Provider<BackendApi> backendApiProvider;

  public final Provider<UserSelectLocationService> userSelectLocationServiceProvider;

  public final Provider<TaxonomyService> taxonomyServiceProvider;

  // Resources reach the view model through a provider like every other dependency.
  public final Provider<Resources> resourcesProvider;

  public final Provider<ECGFirebaseTrackerHelper> firebaseTrackerHelperProvider;

  public final Provider<DbaNotificationManager> notificationManagerProvider;

  // Only stores the ten providers, with no dependency resolved yet.
  public FrontPageStackViewModel_Factory(Provider<CtrTrackingInterface> ctrTrackingProvider,
      Provider<AdvertisingTracker> advertisingTrackerProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<LoginProvider> loginProvider, Provider<BackendApi> backendApiProvider,
      Provider<UserSelectLocationService> userSelectLocationServiceProvider,
      Provider<TaxonomyService> taxonomyServiceProvider, Provider<Resources> resourcesProvider,
      Provider<ECGFirebaseTrackerHelper> firebaseTrackerHelperProvider,
      Provider<DbaNotificationManager> notificationManagerProvider) {
    this.ctrTrackingProvider = ctrTrackingProvider;
    this.advertisingTrackerProvider = advertisingTrackerProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.loginProvider = loginProvider;
    this.backendApiProvider = backendApiProvider;
    this.userSelectLocationServiceProvider = userSelectLocationServiceProvider;
    this.taxonomyServiceProvider = taxonomyServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.firebaseTrackerHelperProvider = firebaseTrackerHelperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  // Providers are queried from left to right. An exception from one stops the build, and the later
  // providers are not called.
  @Override
  public FrontPageStackViewModel get() {
    return newInstance(ctrTrackingProvider.get(), advertisingTrackerProvider.get(), favoriteServiceProvider.get(), loginProvider.get(), backendApiProvider.get(), userSelectLocationServiceProvider.get(), taxonomyServiceProvider.get(), resourcesProvider.get(), firebaseTrackerHelperProvider.get(), notificationManagerProvider.get());
  }

  // Static counterpart of the constructor with identical parameter order.
  public static FrontPageStackViewModel_Factory create(
      Provider<CtrTrackingInterface> ctrTrackingProvider,
      Provider<AdvertisingTracker> advertisingTrackerProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<LoginProvider> loginProvider, Provider<BackendApi> backendApiProvider,
      Provider<UserSelectLocationService> userSelectLocationServiceProvider,
      Provider<TaxonomyService> taxonomyServiceProvider, Provider<Resources> resourcesProvider,
      Provider<ECGFirebaseTrackerHelper> firebaseTrackerHelperProvider,
      Provider<DbaNotificationManager> notificationManagerProvider) {
    return new FrontPageStackViewModel_Factory(ctrTrackingProvider, advertisingTrackerProvider, favoriteServiceProvider, loginProvider, backendApiProvider, userSelectLocationServiceProvider, taxonomyServiceProvider, resourcesProvider, firebaseTrackerHelperProvider, notificationManagerProvider);
  }

  // Builds the view model from ready values without any provider, for callers that already hold
  // all ten dependencies. The argument order follows the FrontPageStackViewModel constructor.
  public static FrontPageStackViewModel newInstance(CtrTrackingInterface ctrTrackingInterface,
      AdvertisingTracker advertisingTracker, FavoriteService favoriteService,
      LoginProvider loginProvider, BackendApi backendApi,
      UserSelectLocationService userSelectLocationService, TaxonomyService taxonomyService,
      Resources resources, ECGFirebaseTrackerHelper firebaseTrackerHelper,
      DbaNotificationManager notificationManager) {
    return new FrontPageStackViewModel(ctrTrackingInterface, advertisingTracker, favoriteService, loginProvider, backendApi, userSelectLocationService, taxonomyService, resources, firebaseTrackerHelper, notificationManager);
  }
}
