/*
 * Supplies the GalleryImageManager through DbaModule.providesGalleryImageManager$dba_storeRelease,
 * which takes no dependencies. The factory holds only the module, get() delegates to the static
 * provision method, and create() is the static constructor.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.gallery.GalleryImageManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesGalleryImageManager$dba_storeReleaseFactory implements Factory<GalleryImageManager> {
  public final DbaModule module;

  public DbaModule_ProvidesGalleryImageManager$dba_storeReleaseFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public GalleryImageManager get() {
    return providesGalleryImageManager$dba_storeRelease(module);
  }

  public static DbaModule_ProvidesGalleryImageManager$dba_storeReleaseFactory create(
      DbaModule module) {
    return new DbaModule_ProvidesGalleryImageManager$dba_storeReleaseFactory(module);
  }

  public static GalleryImageManager providesGalleryImageManager$dba_storeRelease(DbaModule module) {
    // A null from the module raises an exception instead of being injected, and each call builds
    // anew here.
    return Preconditions.checkNotNullFromProvides(module.providesGalleryImageManager$dba_storeRelease());
  }
}
