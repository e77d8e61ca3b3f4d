/*
 * Supplies a ShippingService by passing the BackendApi from its provider to
 * DbaModule.providesShippingService$dba_storeRelease. The static helper checks that the module
 * returned non-null. No service is kept here, so each get() calls the module method again.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.services.ShippingService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesShippingService$dba_storeReleaseFactory implements Factory<ShippingService> {
  public final DbaModule module;

  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesShippingService$dba_storeReleaseFactory(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public ShippingService get() {
    // The BackendApi is resolved on every call before the module runs, so an exception from its
    // provider stops the call here.
    return providesShippingService$dba_storeRelease(module, backendApiProvider.get());
  }

  public static DbaModule_ProvidesShippingService$dba_storeReleaseFactory create(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesShippingService$dba_storeReleaseFactory(module, backendApiProvider);
  }

  public static ShippingService providesShippingService$dba_storeRelease(DbaModule instance,
      BackendApi backendApi) {
    // Throws NullPointerException when the module returns null, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesShippingService$dba_storeRelease(backendApi));
  }
}
