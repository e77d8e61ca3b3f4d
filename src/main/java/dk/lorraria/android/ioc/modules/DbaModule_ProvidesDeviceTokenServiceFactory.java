/*
 * Builds the DeviceTokenService by handing ApplicationSettings, BackendApi and
 * NotificationLifecycleService to DbaModule.providesDeviceTokenService. The three Providers are
 * kept until get() runs. get() resolves them in declaration order and calls the static provision
 * method, which forwards to the module and checks the result for null. create() offers the same
 * construction as a static call.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.services.DeviceTokenService;
import dk.lorraria.android.services.NotificationLifecycleService;
import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesDeviceTokenServiceFactory implements Factory<DeviceTokenService> {
  public final DbaModule module;

  public final Provider<ApplicationSettings> settingsProvider;

  public final Provider<BackendApi> backendApiProvider;

  public final Provider<NotificationLifecycleService> notificationLifecycleServiceProvider;

  /**
   * Only references are stored here; none of the three dependencies is created until get() is
   * called.
   */
  public DbaModule_ProvidesDeviceTokenServiceFactory(DbaModule module,
      Provider<ApplicationSettings> settingsProvider, Provider<BackendApi> backendApiProvider,
      Provider<NotificationLifecycleService> notificationLifecycleServiceProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.backendApiProvider = backendApiProvider;
    this.notificationLifecycleServiceProvider = notificationLifecycleServiceProvider;
  }

  @Override
  public DeviceTokenService get() {
    // Settings are resolved first, then BackendApi, then the lifecycle service. An exception from
    // an earlier Provider stops the later ones and the module call.
    return providesDeviceTokenService(module, settingsProvider.get(), backendApiProvider.get(), notificationLifecycleServiceProvider.get());
  }

  public static DbaModule_ProvidesDeviceTokenServiceFactory create(DbaModule module,
      Provider<ApplicationSettings> settingsProvider, Provider<BackendApi> backendApiProvider,
      Provider<NotificationLifecycleService> notificationLifecycleServiceProvider) {
    return new DbaModule_ProvidesDeviceTokenServiceFactory(module, settingsProvider, backendApiProvider, notificationLifecycleServiceProvider);
  }

  public static DeviceTokenService providesDeviceTokenService(DbaModule module,
      ApplicationSettings settings, BackendApi backendApi,
      NotificationLifecycleService notificationLifecycleService) {
    // Rejects a null service with an exception, so DeviceTokenService consumers always receive a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(module.providesDeviceTokenService(settings, backendApi, notificationLifecycleService));
  }
}
