/*
 * Supplies the InstallReferrerService binding from DbaModule, fed with an
 * EcgPersistentDataLayerStore and a PulsePersistentData. get() resolves both providers, store
 * first, then hands the values and the module to the static provides method. That method returns
 * the module's result after rejecting null. It can also be called directly with ready instances,
 * skipping the providers.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.InstallReferrerService;
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore;
import dk.dallatec.androidutil.tracking.pulse.PulsePersistentData;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesInstallReferrerService$dba_storeReleaseFactory implements Factory<InstallReferrerService> {
  public final DbaModule module;

  /**
   * Held as providers rather than values, so the dependencies are only resolved when get() runs.
   */
  public final Provider<EcgPersistentDataLayerStore> ecgPersistentDataLayerStoreProvider;

  public final Provider<PulsePersistentData> pulsePersistentDataProvider;

  public DbaModule_ProvidesInstallReferrerService$dba_storeReleaseFactory(DbaModule module,
      Provider<EcgPersistentDataLayerStore> ecgPersistentDataLayerStoreProvider,
      Provider<PulsePersistentData> pulsePersistentDataProvider) {
    this.module = module;
    this.ecgPersistentDataLayerStoreProvider = ecgPersistentDataLayerStoreProvider;
    this.pulsePersistentDataProvider = pulsePersistentDataProvider;
  }

  @Override
  public InstallReferrerService get() {
    // Each call asks both providers again and calls the module again; nothing from an earlier call
    // is reused here.
    return providesInstallReferrerService$dba_storeRelease(module, ecgPersistentDataLayerStoreProvider.get(), pulsePersistentDataProvider.get());
  }

  public static DbaModule_ProvidesInstallReferrerService$dba_storeReleaseFactory create(
      DbaModule module,
      Provider<EcgPersistentDataLayerStore> ecgPersistentDataLayerStoreProvider,
      Provider<PulsePersistentData> pulsePersistentDataProvider) {
    return new DbaModule_ProvidesInstallReferrerService$dba_storeReleaseFactory(module, ecgPersistentDataLayerStoreProvider, pulsePersistentDataProvider);
  }

  public static InstallReferrerService providesInstallReferrerService$dba_storeRelease(
      DbaModule instance, EcgPersistentDataLayerStore ecgPersistentDataLayerStore,
      PulsePersistentData pulsePersistentData) {
    // Null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesInstallReferrerService$dba_storeRelease(ecgPersistentDataLayerStore, pulsePersistentData));
  }
}
