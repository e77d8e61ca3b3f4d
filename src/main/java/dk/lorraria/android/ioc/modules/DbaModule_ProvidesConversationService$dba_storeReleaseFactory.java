/*
 * Dagger factory that creates a ConversationService from the BackendApi through DbaModule. get()
 * resolves the API and delegates to the static helper, which calls the module and rejects a null
 * result.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.services.ConversationService;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata, and the factory holds no instance of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesConversationService$dba_storeReleaseFactory implements Factory<ConversationService> {
  public final DbaModule module;

  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesConversationService$dba_storeReleaseFactory(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public ConversationService get() {
    // Any exception from resolving the BackendApi propagates before the module is reached.
    return providesConversationService$dba_storeRelease(module, backendApiProvider.get());
  }

  public static DbaModule_ProvidesConversationService$dba_storeReleaseFactory create(
      DbaModule module, Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesConversationService$dba_storeReleaseFactory(module, backendApiProvider);
  }

  public static ConversationService providesConversationService$dba_storeRelease(
      DbaModule instance, BackendApi backendApi) {
    // The static helper throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesConversationService$dba_storeRelease(backendApi));
  }
}
