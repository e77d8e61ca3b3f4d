/*
 * Supplies the LegacyUserService binding: get() resolves a BackendApi from its provider, passes it
 * to the module's providesUserService, and null-checks the result. The constructor and create only
 * store references, and the Singleton annotation is metadata, not caching done here.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.feature.user.domain.repository.LegacyUserService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesUserServiceFactory implements Factory<LegacyUserService> {
  public final DbaModule module;

  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesUserServiceFactory(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public LegacyUserService get() {
    return providesUserService(module, backendApiProvider.get());
  }

  public static DbaModule_ProvidesUserServiceFactory create(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesUserServiceFactory(module, backendApiProvider);
  }

  // Usable without a provider when the BackendApi is already at hand; a null from the module
  // throws a NullPointerException.
  public static LegacyUserService providesUserService(DbaModule instance, BackendApi backendApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserService(backendApi));
  }
}
