/*
 * Provides the FolloweesService by passing a BackendApi to
 * DbaModule.providesFolloweesService$dba_storeRelease. The factory keeps the module and a
 * BackendApi Provider. get() resolves the Provider and calls the static provision method, which
 * forwards to the module and rejects a null result. create() constructs the factory from the same
 * two inputs.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.feature.followees.domain.repository.FolloweesService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesFolloweesService$dba_storeReleaseFactory implements Factory<FolloweesService> {
  public final DbaModule module;

  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesFolloweesService$dba_storeReleaseFactory(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public FolloweesService get() {
    // BackendApi is resolved before the module call, so a failure creating it stops the service
    // from being built.
    return providesFolloweesService$dba_storeRelease(module, backendApiProvider.get());
  }

  public static DbaModule_ProvidesFolloweesService$dba_storeReleaseFactory create(
      DbaModule module, Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesFolloweesService$dba_storeReleaseFactory(module, backendApiProvider);
  }

  public static FolloweesService providesFolloweesService$dba_storeRelease(DbaModule module,
      BackendApi backendApi) {
    // Each call reaches the module again, since this class holds no instance; a null result raises
    // an exception.
    return Preconditions.checkNotNullFromProvides(module.providesFolloweesService$dba_storeRelease(backendApi));
  }
}
