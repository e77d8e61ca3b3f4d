/*
 * Produces a FilterFactory by resolving Resources from its provider and passing it to DbaModule's
 * provides method. get() delegates to the static helper, which can also be called directly with a
 * module and Resources already in hand.
 */
package dk.lorraria.android.ioc.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.filters.FilterFactory;

import javax.inject.Provider;

public final class DbaModule_ProvidesFilterFactory$app_storeReleaseFactory implements Factory<FilterFactory> {
  private final DbaModule module;

  private final Provider<Resources> resourcesProvider;

  public DbaModule_ProvidesFilterFactory$app_storeReleaseFactory(
      DbaModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FilterFactory get() {
    // The Resources provider is asked again on every call, and the module builds a new result each
    // time unless the provider graph scopes it.
    return providesFilterFactory$app_storeRelease(module, resourcesProvider.get());
  }

  public static DbaModule_ProvidesFilterFactory$app_storeReleaseFactory create(
      DbaModule module, Provider<Resources> resourcesProvider) {
    return new DbaModule_ProvidesFilterFactory$app_storeReleaseFactory(module, resourcesProvider);
  }

  public static FilterFactory providesFilterFactory$app_storeRelease(DbaModule instance, Resources resources) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesFilterFactory$app_storeRelease(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
