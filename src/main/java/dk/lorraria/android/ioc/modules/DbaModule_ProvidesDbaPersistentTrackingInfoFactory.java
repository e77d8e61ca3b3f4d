/*
 * Supplies an EcgPersistentDataLayerStore by calling DbaModule.providesDbaPersistentTrackingInfo,
 * which takes no dependencies. get() and the static provision method follow one path, so the null
 * check applies however the value is requested.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore;

/**
 * Singleton is recorded only as metadata here; get() keeps no instance and calls the module again
 * on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesDbaPersistentTrackingInfoFactory implements Factory<EcgPersistentDataLayerStore> {
  public final DbaModule module;

  public DbaModule_ProvidesDbaPersistentTrackingInfoFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public EcgPersistentDataLayerStore get() {
    return providesDbaPersistentTrackingInfo(module);
  }

  public static DbaModule_ProvidesDbaPersistentTrackingInfoFactory create(DbaModule module) {
    return new DbaModule_ProvidesDbaPersistentTrackingInfoFactory(module);
  }

  public static EcgPersistentDataLayerStore providesDbaPersistentTrackingInfo(DbaModule module) {
    // checkNotNullFromProvides throws if the module returns null, so injected classes never
    // receive a null store.
    return Preconditions.checkNotNullFromProvides(module.providesDbaPersistentTrackingInfo());
  }
}
