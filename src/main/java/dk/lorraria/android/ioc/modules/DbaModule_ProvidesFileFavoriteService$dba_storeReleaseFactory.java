/*
 * Builds the FileFavoriteService, one of the two inputs to the FavoriteService factory in this
 * package, by passing an Android Context to
 * DbaModule.providesFileFavoriteService$dba_storeRelease. The Context Provider is stored at
 * construction and resolved on each get(). The static provision method null-checks whatever the
 * module returns.
 */
package dk.lorraria.android.ioc.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.impl.FileFavoriteService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesFileFavoriteService$dba_storeReleaseFactory implements Factory<FileFavoriteService> {
  public final DbaModule module;

  public final Provider<Context> contextProvider;

  public DbaModule_ProvidesFileFavoriteService$dba_storeReleaseFactory(DbaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileFavoriteService get() {
    // The Context is resolved on every call, so the module receives whatever instance the bound
    // Provider hands out at that time.
    return providesFileFavoriteService$dba_storeRelease(module, contextProvider.get());
  }

  public static DbaModule_ProvidesFileFavoriteService$dba_storeReleaseFactory create(
      DbaModule module, Provider<Context> contextProvider) {
    return new DbaModule_ProvidesFileFavoriteService$dba_storeReleaseFactory(module, contextProvider);
  }

  public static FileFavoriteService providesFileFavoriteService$dba_storeRelease(DbaModule module,
      Context context) {
    // A null from the module becomes an exception.
    return Preconditions.checkNotNullFromProvides(module.providesFileFavoriteService$dba_storeRelease(context));
  }
}
