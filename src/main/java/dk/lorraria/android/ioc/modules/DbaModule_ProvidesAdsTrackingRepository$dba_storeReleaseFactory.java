/*
 * Provides an AdsTrackingRepository to Dagger, built by the DbaModule from a DbaRestApi. The
 * module and a DbaRestApi provider are set when the factory is constructed. On each get(), the
 * factory resolves the API through that provider, then calls the static helper, which invokes the
 * module and rejects null.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.retrofit.DbaRestApi;
import dk.lorraria.android.feature.adstracking.domain.repository.AdsTrackingRepository;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only; this class creates no cache, and each get()
 * reaches the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesAdsTrackingRepository$dba_storeReleaseFactory implements Factory<AdsTrackingRepository> {
  public final DbaModule module;

  /**
   * This field keeps the provider, not the API, so the API is looked up again on every get().
   */
  public final Provider<DbaRestApi> dbaRestApiProvider;

  public DbaModule_ProvidesAdsTrackingRepository$dba_storeReleaseFactory(DbaModule module,
      Provider<DbaRestApi> dbaRestApiProvider) {
    this.module = module;
    this.dbaRestApiProvider = dbaRestApiProvider;
  }

  @Override
  public AdsTrackingRepository get() {
    // The API is resolved before the module method runs, so a failing DbaRestApi provider stops
    // construction of the repository at this point.
    return providesAdsTrackingRepository$dba_storeRelease(module, dbaRestApiProvider.get());
  }

  public static DbaModule_ProvidesAdsTrackingRepository$dba_storeReleaseFactory create(
      DbaModule module, Provider<DbaRestApi> dbaRestApiProvider) {
    return new DbaModule_ProvidesAdsTrackingRepository$dba_storeReleaseFactory(module, dbaRestApiProvider);
  }

  public static AdsTrackingRepository providesAdsTrackingRepository$dba_storeRelease(
      DbaModule instance, DbaRestApi dbaRestApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields no repository.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsTrackingRepository$dba_storeRelease(dbaRestApi));
  }
}
