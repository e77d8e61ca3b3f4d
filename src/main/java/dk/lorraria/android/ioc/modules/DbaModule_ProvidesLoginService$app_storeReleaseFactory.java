/*
 * Creates a LoginService from settings, an AuthTokenService, a DeviceTokenService, a UserService,
 * a DbaAuthApi and a DbaRestApi. The constructor or create keeps one provider for each, and get()
 * resolves them in that order before passing them to the static helper. The helper calls
 * DbaModule's provides method and rejects a null result. Nothing is stored between calls, so every
 * get() resolves all six providers and asks the module again.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.api.retrofit.DbaAuthApi;
import dk.lorraria.android.api.retrofit.DbaRestApi;
import dk.lorraria.android.services.AuthTokenService;
import dk.lorraria.android.services.DeviceTokenService;
import dk.lorraria.android.services.LoginService;
import dk.lorraria.android.services.UserService;
import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

public final class DbaModule_ProvidesLoginService$app_storeReleaseFactory implements Factory<LoginService> {
  private final DbaModule module;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<AuthTokenService> authTokenServiceProvider;

  private final Provider<DeviceTokenService> deviceTokenServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DbaAuthApi> dbaAuthApiProvider;

  private final Provider<DbaRestApi> dbaRestApiProvider;

  /**
   * The parameter order here fixes which provider feeds which module argument, so any reordering
   * has to be applied to the fields, get(), create and the helper together.
   */
  public DbaModule_ProvidesLoginService$app_storeReleaseFactory(
      DbaModule module,
      Provider<ApplicationSettings> settingsProvider,
      Provider<AuthTokenService> authTokenServiceProvider,
      Provider<DeviceTokenService> deviceTokenServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<DbaAuthApi> dbaAuthApiProvider,
      Provider<DbaRestApi> dbaRestApiProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.authTokenServiceProvider = authTokenServiceProvider;
    this.deviceTokenServiceProvider = deviceTokenServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.dbaAuthApiProvider = dbaAuthApiProvider;
    this.dbaRestApiProvider = dbaRestApiProvider;
  }

  @Override
  public LoginService get() {
    // Resolution runs left to right, so settings and the token services are obtained before the
    // user service and the two APIs; an exception in an earlier provider leaves the later ones
    // unasked.
    return providesLoginService$app_storeRelease(module, settingsProvider.get(), authTokenServiceProvider.get(), deviceTokenServiceProvider.get(), userServiceProvider.get(), dbaAuthApiProvider.get(), dbaRestApiProvider.get());
  }

  public static DbaModule_ProvidesLoginService$app_storeReleaseFactory create(
      DbaModule module,
      Provider<ApplicationSettings> settingsProvider,
      Provider<AuthTokenService> authTokenServiceProvider,
      Provider<DeviceTokenService> deviceTokenServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<DbaAuthApi> dbaAuthApiProvider,
      Provider<DbaRestApi> dbaRestApiProvider) {
    // Equivalent to the public constructor, taking the providers in the same order.
    return new DbaModule_ProvidesLoginService$app_storeReleaseFactory(module, settingsProvider, authTokenServiceProvider, deviceTokenServiceProvider, userServiceProvider, dbaAuthApiProvider, dbaRestApiProvider);
  }

  public static LoginService providesLoginService$app_storeRelease(DbaModule instance,
      ApplicationSettings settings, AuthTokenService authTokenService,
      DeviceTokenService deviceTokenService, UserService userService, DbaAuthApi dbaAuthApi,
      DbaRestApi dbaRestApi) {
    // Throws a NullPointerException with this message if the module returns null instead of a
    // LoginService.
    return Preconditions.checkNotNull(instance.providesLoginService$app_storeRelease(settings, authTokenService, deviceTokenService, userService, dbaAuthApi, dbaRestApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
