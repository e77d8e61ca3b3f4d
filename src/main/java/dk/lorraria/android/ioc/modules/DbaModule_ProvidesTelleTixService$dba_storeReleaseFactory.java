/*
 * Supplies a TelleTixService by passing the BackendApi from its provider to
 * DbaModule.providesTelleTixService$dba_storeRelease. The static helper rejects a null result. The
 * factory keeps no service, so every get() calls the module method again.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.services.TelleTixService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesTelleTixService$dba_storeReleaseFactory implements Factory<TelleTixService> {
  public final DbaModule module;

  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesTelleTixService$dba_storeReleaseFactory(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public TelleTixService get() {
    // The BackendApi is resolved on each call before the module runs; an exception from its
    // provider stops the call here.
    return providesTelleTixService$dba_storeRelease(module, backendApiProvider.get());
  }

  public static DbaModule_ProvidesTelleTixService$dba_storeReleaseFactory create(
      DbaModule module, Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesTelleTixService$dba_storeReleaseFactory(module, backendApiProvider);
  }

  public static TelleTixService providesTelleTixService$dba_storeRelease(
      DbaModule instance, BackendApi backendApi) {
    // Throws NullPointerException when the module returns null, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesTelleTixService$dba_storeRelease(backendApi));
  }
}
