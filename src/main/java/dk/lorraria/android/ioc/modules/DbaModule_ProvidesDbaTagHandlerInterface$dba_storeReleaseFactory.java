/*
 * Provides the BITrackingHandlerInterface by passing a BackendApi, resolved from its Provider when
 * get() runs, to DbaModule.providesDbaTagHandlerInterface$dba_storeRelease. The static provision
 * method wraps the module result in a null check, and create() builds the factory from the same
 * module and Provider.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.tracking.BITrackingHandlerInterface;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesDbaTagHandlerInterface$dba_storeReleaseFactory implements Factory<BITrackingHandlerInterface> {
  public final DbaModule module;

  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesDbaTagHandlerInterface$dba_storeReleaseFactory(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public BITrackingHandlerInterface get() {
    // The BackendApi is fetched again on every get(), so whether repeated calls share one
    // BackendApi depends on the supplied Provider.
    return providesDbaTagHandlerInterface$dba_storeRelease(module, backendApiProvider.get());
  }

  public static DbaModule_ProvidesDbaTagHandlerInterface$dba_storeReleaseFactory create(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesDbaTagHandlerInterface$dba_storeReleaseFactory(module, backendApiProvider);
  }

  public static BITrackingHandlerInterface providesDbaTagHandlerInterface$dba_storeRelease(
      DbaModule module, BackendApi backendApi) {
    // A null result from the module becomes an exception rather than an injected null.
    return Preconditions.checkNotNullFromProvides(module.providesDbaTagHandlerInterface$dba_storeRelease(backendApi));
  }
}
