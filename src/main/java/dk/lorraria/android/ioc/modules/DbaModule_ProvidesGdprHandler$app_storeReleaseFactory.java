/*
 * Supplies a GdprHandler straight from DbaModule with no other dependencies. get() and the static
 * helper both end in one module call whose null result is rejected.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.dallatec.androidutil.gdpr.ui.GdprHandler;

public final class DbaModule_ProvidesGdprHandler$app_storeReleaseFactory implements Factory<GdprHandler> {
  private final DbaModule module;

  public DbaModule_ProvidesGdprHandler$app_storeReleaseFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public GdprHandler get() {
    // No provider is involved, so the only input is the module stored at construction.
    return providesGdprHandler$app_storeRelease(module);
  }

  public static DbaModule_ProvidesGdprHandler$app_storeReleaseFactory create(DbaModule module) {
    return new DbaModule_ProvidesGdprHandler$app_storeReleaseFactory(module);
  }

  public static GdprHandler providesGdprHandler$app_storeRelease(DbaModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesGdprHandler$app_storeRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
