/*
 * Dagger factory that builds a DbaAdvertisingHelper by pulling Resources and a UserProfileProvider
 * from their providers and handing both to the DbaModule provides method. get() resolves the two
 * dependencies on every call and passes them to the static helper, which calls the module and
 * rejects a null result. The factory keeps no instance of its own, so any single-instance reuse
 * comes from whatever wraps it.
 */
package dk.lorraria.android.ioc.modules;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.services.impl.DbaAdvertisingHelper;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata for the component; get() below still builds a
 * new helper each time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesAdvertisingHelper$dba_storeReleaseFactory implements Factory<DbaAdvertisingHelper> {
  public final DbaModule module;

  public final Provider<Resources> resourcesProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public DbaModule_ProvidesAdvertisingHelper$dba_storeReleaseFactory(DbaModule module,
      Provider<Resources> resourcesProvider, Provider<UserProfileProvider> userProfileProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public DbaAdvertisingHelper get() {
    // Java evaluates the arguments left to right, so Resources is resolved before the user profile
    // provider, and an exception from either one stops the module call.
    return providesAdvertisingHelper$dba_storeRelease(module, resourcesProvider.get(), userProfileProvider.get());
  }

  public static DbaModule_ProvidesAdvertisingHelper$dba_storeReleaseFactory create(
      DbaModule module, Provider<Resources> resourcesProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new DbaModule_ProvidesAdvertisingHelper$dba_storeReleaseFactory(module, resourcesProvider, userProfileProvider);
  }

  public static DbaAdvertisingHelper providesAdvertisingHelper$dba_storeRelease(DbaModule instance,
      Resources resources, UserProfileProvider userProfileProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null helper never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesAdvertisingHelper$dba_storeRelease(resources, userProfileProvider));
  }
}
