/*
 * Dagger factory that produces an AdvertisingTracker from an AdsTrackingRepository. Each get()
 * fetches the repository from its provider and passes it to the DbaModule method through the
 * static helper, which rejects a null result.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.adstracking.domain.AdvertisingTracker;
import dk.lorraria.android.feature.adstracking.domain.repository.AdsTrackingRepository;

import javax.inject.Provider;

/**
 * The empty scope marks this binding as unscoped, so every request runs the module method again
 * and may get a separate tracker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesAdvertisingTracker$dba_storeReleaseFactory implements Factory<AdvertisingTracker> {
  public final DbaModule module;

  public final Provider<AdsTrackingRepository> adsTrackingRepositoryProvider;

  public DbaModule_ProvidesAdvertisingTracker$dba_storeReleaseFactory(DbaModule module,
      Provider<AdsTrackingRepository> adsTrackingRepositoryProvider) {
    this.module = module;
    this.adsTrackingRepositoryProvider = adsTrackingRepositoryProvider;
  }

  @Override
  public AdvertisingTracker get() {
    // The repository is fetched fresh from its provider on every call; whether that gives a shared
    // repository depends on how that provider is scoped.
    return providesAdvertisingTracker$dba_storeRelease(module, adsTrackingRepositoryProvider.get());
  }

  public static DbaModule_ProvidesAdvertisingTracker$dba_storeReleaseFactory create(
      DbaModule module, Provider<AdsTrackingRepository> adsTrackingRepositoryProvider) {
    return new DbaModule_ProvidesAdvertisingTracker$dba_storeReleaseFactory(module, adsTrackingRepositoryProvider);
  }

  public static AdvertisingTracker providesAdvertisingTracker$dba_storeRelease(DbaModule instance,
      AdsTrackingRepository adsTrackingRepository) {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAdvertisingTracker$dba_storeRelease(adsTrackingRepository));
  }
}
