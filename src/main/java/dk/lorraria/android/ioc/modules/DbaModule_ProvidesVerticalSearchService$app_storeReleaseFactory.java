/*
 * Creates a VerticalSearchService by drawing a LocationService, a FilterManager and a
 * DbaRestApiLegacy from their providers and passing them, in that order, to the matching DbaModule
 * method. create() only stores the module and the providers, so no dependency is resolved until
 * get() runs. The static helper holds the null check, so it can also be called directly with
 * instances already in hand.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.api.retrofit.DbaRestApiLegacy;
import dk.lorraria.android.filters.FilterManager;
import dk.lorraria.android.services.LocationService;
import dk.lorraria.android.services.VerticalSearchService;

import javax.inject.Provider;

public final class DbaModule_ProvidesVerticalSearchService$app_storeReleaseFactory implements Factory<VerticalSearchService> {
  private final DbaModule module;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<FilterManager> filterManagerProvider;

  /**
   * Supplies the client passed to the module as its third argument.
   */
  private final Provider<DbaRestApiLegacy> dbaApiProvider;

  public DbaModule_ProvidesVerticalSearchService$app_storeReleaseFactory(DbaModule module,
      Provider<LocationService> locationServiceProvider,
      Provider<FilterManager> filterManagerProvider, Provider<DbaRestApiLegacy> dbaApiProvider) {
    this.module = module;
    this.locationServiceProvider = locationServiceProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.dbaApiProvider = dbaApiProvider;
  }

  @Override
  public VerticalSearchService get() {
    // All three providers are resolved left to right before the module runs, so an exception from
    // any one of them ends the call before a service is built. Nothing is cached between calls.
    return providesVerticalSearchService$app_storeRelease(module, locationServiceProvider.get(), filterManagerProvider.get(), dbaApiProvider.get());
  }

  public static DbaModule_ProvidesVerticalSearchService$app_storeReleaseFactory create(
      DbaModule module, Provider<LocationService> locationServiceProvider,
      Provider<FilterManager> filterManagerProvider, Provider<DbaRestApiLegacy> dbaApiProvider) {
    return new DbaModule_ProvidesVerticalSearchService$app_storeReleaseFactory(module, locationServiceProvider, filterManagerProvider, dbaApiProvider);
  }

  public static VerticalSearchService providesVerticalSearchService$app_storeRelease(
      DbaModule module, LocationService locationService, FilterManager filterManager,
      DbaRestApiLegacy dbaApi) {
    return Preconditions.checkNotNull(module.providesVerticalSearchService$app_storeRelease(locationService, filterManager, dbaApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
