/*
 * Produces the FavoriteService by giving DbaModule.providesFavoriteService both an
 * ApiFavoriteService and a FileFavoriteService. get() resolves both Providers before the module
 * sees either, so the module receives both implementations on every call. The static provision
 * method null-checks the result, and create() wires the factory from the module and the two
 * Providers.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.FavoriteService;
import dk.lorraria.android.services.impl.ApiFavoriteService;
import dk.lorraria.android.services.impl.FileFavoriteService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesFavoriteServiceFactory implements Factory<FavoriteService> {
  public final DbaModule module;

  public final Provider<ApiFavoriteService> apiFavoriteServiceProvider;

  public final Provider<FileFavoriteService> fileFavoriteServiceProvider;

  public DbaModule_ProvidesFavoriteServiceFactory(DbaModule module,
      Provider<ApiFavoriteService> apiFavoriteServiceProvider,
      Provider<FileFavoriteService> fileFavoriteServiceProvider) {
    this.module = module;
    this.apiFavoriteServiceProvider = apiFavoriteServiceProvider;
    this.fileFavoriteServiceProvider = fileFavoriteServiceProvider;
  }

  @Override
  public FavoriteService get() {
    // Both services are resolved before the module runs, so a failure creating either one fails
    // get(), whatever the module then does with them.
    return providesFavoriteService(module, apiFavoriteServiceProvider.get(), fileFavoriteServiceProvider.get());
  }

  public static DbaModule_ProvidesFavoriteServiceFactory create(DbaModule module,
      Provider<ApiFavoriteService> apiFavoriteServiceProvider,
      Provider<FileFavoriteService> fileFavoriteServiceProvider) {
    return new DbaModule_ProvidesFavoriteServiceFactory(module, apiFavoriteServiceProvider, fileFavoriteServiceProvider);
  }

  public static FavoriteService providesFavoriteService(DbaModule module,
      ApiFavoriteService apiFavoriteService, FileFavoriteService fileFavoriteService) {
    // A null from the module raises an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.providesFavoriteService(apiFavoriteService, fileFavoriteService));
  }
}
