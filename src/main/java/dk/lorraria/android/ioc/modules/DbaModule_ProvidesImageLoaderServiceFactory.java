/*
 * Supplies the ImageLoaderService binding by calling DbaModule.providesImageLoaderService on each
 * get(), with no other inputs.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.ImageLoaderService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesImageLoaderServiceFactory implements Factory<ImageLoaderService> {
  public final DbaModule module;

  public DbaModule_ProvidesImageLoaderServiceFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public ImageLoaderService get() {
    return providesImageLoaderService(module);
  }

  /**
   * create() only forwards to the constructor; the module is stored as given, so a null module
   * fails at get(), not here.
   */
  public static DbaModule_ProvidesImageLoaderServiceFactory create(DbaModule module) {
    return new DbaModule_ProvidesImageLoaderServiceFactory(module);
  }

  public static ImageLoaderService providesImageLoaderService(DbaModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesImageLoaderService());
  }
}
