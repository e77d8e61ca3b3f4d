/*
 * Supplies the UserProfileProvider binding by fetching a UserProfileService from its provider and
 * passing it to the module's provides method. Construction only stores the module and provider,
 * and the dependency is resolved on each get() call. The Singleton scope is recorded as metadata
 * rather than enforced here, so each get() asks the module again.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.feature.user.domain.repository.UserProfileService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesUserProvider$dba_storeReleaseFactory implements Factory<UserProfileProvider> {
  public final DbaModule module;

  public final Provider<UserProfileService> userProfileServiceProvider;

  public DbaModule_ProvidesUserProvider$dba_storeReleaseFactory(DbaModule module,
      Provider<UserProfileService> userProfileServiceProvider) {
    this.module = module;
    this.userProfileServiceProvider = userProfileServiceProvider;
  }

  @Override
  public UserProfileProvider get() {
    return providesUserProvider$dba_storeRelease(module, userProfileServiceProvider.get());
  }

  public static DbaModule_ProvidesUserProvider$dba_storeReleaseFactory create(DbaModule module,
      Provider<UserProfileService> userProfileServiceProvider) {
    return new DbaModule_ProvidesUserProvider$dba_storeReleaseFactory(module, userProfileServiceProvider);
  }

  // Static so a caller holding an already-resolved UserProfileService can get the provider without
  // a Provider; a null return from the module fails at once with a NullPointerException.
  public static UserProfileProvider providesUserProvider$dba_storeRelease(DbaModule instance,
      UserProfileService userProfileService) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserProvider$dba_storeRelease(userProfileService));
  }
}
