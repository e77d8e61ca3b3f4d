/*
 * Supplies a Compressor from DbaModule with no injected dependencies. get() and the static helper
 * both reduce to a single module call whose null result is rejected.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

public final class DbaModule_ProvidesImageCompressor$app_storeReleaseFactory implements Factory<Compressor> {
  private final DbaModule module;

  public DbaModule_ProvidesImageCompressor$app_storeReleaseFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public Compressor get() {
    // The stored module is the only input, and nothing is cached, so each call runs the module
    // method again.
    return providesImageCompressor$app_storeRelease(module);
  }

  public static DbaModule_ProvidesImageCompressor$app_storeReleaseFactory create(DbaModule module) {
    return new DbaModule_ProvidesImageCompressor$app_storeReleaseFactory(module);
  }

  public static Compressor providesImageCompressor$app_storeRelease(DbaModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesImageCompressor$app_storeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
