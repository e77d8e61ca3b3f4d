/*
 * Supplies the DbaNotificationManager binding from DbaModule, built from an Android Context, an
 * ImageLoaderService and an EcgPersistentDataLayerStore. get() asks the three providers in that
 * order, then passes the values and the module to the static provides method. That method forwards
 * to the module and throws on a null result. It can also be used with already-built dependencies,
 * bypassing the providers.
 */
package dk.lorraria.android.ioc.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.DbaNotificationManager;
import dk.lorraria.android.services.ImageLoaderService;
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesNotificationManager$dba_storeReleaseFactory implements Factory<DbaNotificationManager> {
  public final DbaModule module;

  public final Provider<Context> contextProvider;

  /**
   * Kept as providers, so no dependency is created until get() runs.
   */
  public final Provider<ImageLoaderService> imageLoaderServiceProvider;

  public final Provider<EcgPersistentDataLayerStore> ecgPersistentDataLayerStoreProvider;

  public DbaModule_ProvidesNotificationManager$dba_storeReleaseFactory(DbaModule module,
      Provider<Context> contextProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<EcgPersistentDataLayerStore> ecgPersistentDataLayerStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.ecgPersistentDataLayerStoreProvider = ecgPersistentDataLayerStoreProvider;
  }

  @Override
  public DbaNotificationManager get() {
    // If contextProvider or imageLoaderServiceProvider throws, the later providers and the module
    // are not called, since Java evaluates arguments left to right.
    return providesNotificationManager$dba_storeRelease(module, contextProvider.get(), imageLoaderServiceProvider.get(), ecgPersistentDataLayerStoreProvider.get());
  }

  /**
   * create() only forwards to the constructor, with no checks on its arguments.
   */
  public static DbaModule_ProvidesNotificationManager$dba_storeReleaseFactory create(
      DbaModule module, Provider<Context> contextProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<EcgPersistentDataLayerStore> ecgPersistentDataLayerStoreProvider) {
    return new DbaModule_ProvidesNotificationManager$dba_storeReleaseFactory(module, contextProvider, imageLoaderServiceProvider, ecgPersistentDataLayerStoreProvider);
  }

  public static DbaNotificationManager providesNotificationManager$dba_storeRelease(
      DbaModule instance, Context context, ImageLoaderService imageLoaderService,
      EcgPersistentDataLayerStore ecgPersistentDataLayerStore) {
    // Returns the module's manager unchanged unless it is null, in which case NullPointerException
    // is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationManager$dba_storeRelease(context, imageLoaderService, ecgPersistentDataLayerStore));
  }
}
