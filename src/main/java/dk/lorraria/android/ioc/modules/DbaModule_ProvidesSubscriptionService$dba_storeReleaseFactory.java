/*
 * Supplies the binding for UserProfileService by passing the BackendApi from its provider to
 * DbaModule.providesSubscriptionService$dba_storeRelease. The static helper rejects a null result.
 * Nothing is cached, so every get() calls the module method again.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.feature.user.domain.repository.UserProfileService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesSubscriptionService$dba_storeReleaseFactory implements Factory<UserProfileService> {
  public final DbaModule module;

  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesSubscriptionService$dba_storeReleaseFactory(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.backendApiProvider = backendApiProvider;
  }

  // The return type is UserProfileService even though the module method and factory are named for
  // a subscription service; callers inject it by that type.
  @Override
  public UserProfileService get() {
    // Resolves the BackendApi before the module runs; an exception from that provider ends the
    // call here.
    return providesSubscriptionService$dba_storeRelease(module, backendApiProvider.get());
  }

  public static DbaModule_ProvidesSubscriptionService$dba_storeReleaseFactory create(
      DbaModule module, Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesSubscriptionService$dba_storeReleaseFactory(module, backendApiProvider);
  }

  public static UserProfileService providesSubscriptionService$dba_storeRelease(DbaModule instance,
      BackendApi backendApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionService$dba_storeRelease(backendApi));
  }
}
