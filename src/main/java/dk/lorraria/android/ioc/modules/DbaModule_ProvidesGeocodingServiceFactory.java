/*
 * Provides a GeocodingService built by DbaModule from a DbaRestApiLegacy. The constructor or
 * create stores the module and the API provider, and get() resolves the API and passes it to the
 * static helper, which calls the module and rejects null.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.api.retrofit.DbaRestApiLegacy;
import dk.lorraria.android.services.GeocodingService;

import javax.inject.Provider;

public final class DbaModule_ProvidesGeocodingServiceFactory implements Factory<GeocodingService> {
  private final DbaModule module;

  private final Provider<DbaRestApiLegacy> defaultApiProvider;

  public DbaModule_ProvidesGeocodingServiceFactory(DbaModule module,
      Provider<DbaRestApiLegacy> defaultApiProvider) {
    this.module = module;
    this.defaultApiProvider = defaultApiProvider;
  }

  @Override
  public GeocodingService get() {
    // Resolving the API here means a failure while building DbaRestApiLegacy surfaces from this
    // get().
    return providesGeocodingService(module, defaultApiProvider.get());
  }

  public static DbaModule_ProvidesGeocodingServiceFactory create(DbaModule module,
      Provider<DbaRestApiLegacy> defaultApiProvider) {
    // Equivalent to the public constructor.
    return new DbaModule_ProvidesGeocodingServiceFactory(module, defaultApiProvider);
  }

  public static GeocodingService providesGeocodingService(DbaModule instance,
      DbaRestApiLegacy defaultApi) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesGeocodingService(defaultApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
