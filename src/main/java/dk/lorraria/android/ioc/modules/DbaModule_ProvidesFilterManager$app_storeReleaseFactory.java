/*
 * Creates a FilterManager from a FilterFactory and a LocationService, both taken from providers
 * stored by the constructor or create. get() resolves them in that order and hands them to the
 * static helper, which calls DbaModule and rejects a null result. The FilterFactory it receives is
 * the same type that DbaModule's providesFilterFactory method builds from Resources.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.filters.FilterFactory;
import dk.lorraria.android.filters.FilterManager;
import dk.lorraria.android.services.LocationService;

import javax.inject.Provider;

public final class DbaModule_ProvidesFilterManager$app_storeReleaseFactory implements Factory<FilterManager> {
  private final DbaModule module;

  private final Provider<FilterFactory> filterFactoryProvider;

  private final Provider<LocationService> locationServiceProvider;

  public DbaModule_ProvidesFilterManager$app_storeReleaseFactory(
      DbaModule module,
      Provider<FilterFactory> filterFactoryProvider,
      Provider<LocationService> locationServiceProvider) {
    this.module = module;
    this.filterFactoryProvider = filterFactoryProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public FilterManager get() {
    // The FilterFactory is resolved before the LocationService, so a failure building the factory
    // is reported before location lookup is attempted.
    return providesFilterManager$app_storeRelease(module, filterFactoryProvider.get(), locationServiceProvider.get());
  }

  public static DbaModule_ProvidesFilterManager$app_storeReleaseFactory create(
      DbaModule module,
      Provider<FilterFactory> filterFactoryProvider,
      Provider<LocationService> locationServiceProvider) {
    // Equivalent to the public constructor.
    return new DbaModule_ProvidesFilterManager$app_storeReleaseFactory(module, filterFactoryProvider, locationServiceProvider);
  }

  public static FilterManager providesFilterManager$app_storeRelease(DbaModule instance,
      FilterFactory filterFactory, LocationService locationService) {
    // A null FilterManager from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesFilterManager$app_storeRelease(filterFactory, locationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
