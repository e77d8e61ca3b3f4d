/*
 * Supplies a ShippingServiceBff built by DbaModule from two APIs: a DbaBffApiLegacy and a
 * DbaRestApiLegacy. The constructor or create stores both providers, and get() resolves them in
 * that order and hands them to the static helper. The helper calls the module and rejects null.
 * Both APIs are types that other factories in this package build from the shared ApiClient.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.api.retrofit.DbaBffApiLegacy;
import dk.lorraria.android.api.retrofit.DbaRestApiLegacy;
import dk.lorraria.android.services.ShippingServiceBff;

import javax.inject.Provider;

public final class DbaModule_ProvidesShippingServiceV3$app_storeReleaseFactory implements Factory<ShippingServiceBff> {
  private final DbaModule module;

  /**
   * Supplies the DbaBffApiLegacy, passed to the module as its first argument.
   */
  private final Provider<DbaBffApiLegacy> shippingApiProvider;

  private final Provider<DbaRestApiLegacy> defaultApiProvider;

  public DbaModule_ProvidesShippingServiceV3$app_storeReleaseFactory(DbaModule module,
      Provider<DbaBffApiLegacy> shippingApiProvider,
      Provider<DbaRestApiLegacy> defaultApiProvider) {
    this.module = module;
    this.shippingApiProvider = shippingApiProvider;
    this.defaultApiProvider = defaultApiProvider;
  }

  @Override
  public ShippingServiceBff get() {
    // The BFF API is resolved before the REST API, so an exception from the first leaves the
    // second unasked.
    return providesShippingServiceV3$app_storeRelease(module, shippingApiProvider.get(), defaultApiProvider.get());
  }

  public static DbaModule_ProvidesShippingServiceV3$app_storeReleaseFactory create(
      DbaModule module, Provider<DbaBffApiLegacy> shippingApiProvider,
      Provider<DbaRestApiLegacy> defaultApiProvider) {
    // Equivalent to the public constructor.
    return new DbaModule_ProvidesShippingServiceV3$app_storeReleaseFactory(module, shippingApiProvider, defaultApiProvider);
  }

  public static ShippingServiceBff providesShippingServiceV3$app_storeRelease(DbaModule instance,
      DbaBffApiLegacy shippingApi, DbaRestApiLegacy defaultApi) {
    // A null service from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesShippingServiceV3$app_storeRelease(shippingApi, defaultApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
