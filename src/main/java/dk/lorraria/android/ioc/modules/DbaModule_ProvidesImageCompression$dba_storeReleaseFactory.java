/*
 * Supplies the ImageCompression binding: get() calls the module's
 * providesImageCompression$dba_storeRelease, which takes no dependencies, and returns its result
 * after a null check.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.util.ImageCompression;

/**
 * Singleton scope is only recorded here; get() does no caching and asks the module again on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesImageCompression$dba_storeReleaseFactory implements Factory<ImageCompression> {
  public final DbaModule module;

  public DbaModule_ProvidesImageCompression$dba_storeReleaseFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public ImageCompression get() {
    return providesImageCompression$dba_storeRelease(module);
  }

  public static DbaModule_ProvidesImageCompression$dba_storeReleaseFactory create(DbaModule module) {
    return new DbaModule_ProvidesImageCompression$dba_storeReleaseFactory(module);
  }

  public static ImageCompression providesImageCompression$dba_storeRelease(DbaModule instance) {
    // A null from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesImageCompression$dba_storeRelease());
  }
}
