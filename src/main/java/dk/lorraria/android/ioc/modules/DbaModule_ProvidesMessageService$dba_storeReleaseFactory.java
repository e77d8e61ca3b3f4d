/*
 * Supplies the MessageService binding by feeding a BackendApi from backendApiProvider into
 * DbaModule.providesMessageService$dba_storeRelease on each get().
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.services.MessageService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesMessageService$dba_storeReleaseFactory implements Factory<MessageService> {
  public final DbaModule module;

  /**
   * The listing and login factories also take a BackendApi provider, but this class only holds the
   * provider; whether instances are shared depends on the provider passed in.
   */
  public final Provider<BackendApi> backendApiProvider;

  public DbaModule_ProvidesMessageService$dba_storeReleaseFactory(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    this.module = module;
    this.backendApiProvider = backendApiProvider;
  }

  @Override
  public MessageService get() {
    // The BackendApi is resolved first; the module is only called once it is available.
    return providesMessageService$dba_storeRelease(module, backendApiProvider.get());
  }

  public static DbaModule_ProvidesMessageService$dba_storeReleaseFactory create(DbaModule module,
      Provider<BackendApi> backendApiProvider) {
    return new DbaModule_ProvidesMessageService$dba_storeReleaseFactory(module, backendApiProvider);
  }

  public static MessageService providesMessageService$dba_storeRelease(DbaModule instance,
      BackendApi backendApi) {
    // Throws NullPointerException instead of returning a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesMessageService$dba_storeRelease(backendApi));
  }
}
