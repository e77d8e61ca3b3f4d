/*
 * Supplies AuthTokenService by delegating to DbaModule's providing method. The factory holds the
 * module and two providers. Each get() fetches the application settings and the auth API from
 * those providers and passes both to the module. The static helper lets callers reach the same
 * module call with ready-made arguments, and it rejects a null result.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.lorraria.android.api.retrofit.DbaAuthApi;
import dk.lorraria.android.services.AuthTokenService;
import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

public final class DbaModule_ProvidesAuthTokenService$app_storeReleaseFactory implements Factory<AuthTokenService> {
  /**
   * The module instance that holds the providing method. It is kept so that every get() calls the
   * method on the same module object.
   */
  private final DbaModule module;

  /**
   * The providers are held instead of their values, so each dependency is resolved only when get()
   * runs and not when the factory is built.
   */
  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<DbaAuthApi> dbaAuthApiProvider;

  public DbaModule_ProvidesAuthTokenService$app_storeReleaseFactory(DbaModule module,
      Provider<ApplicationSettings> settingsProvider,
      Provider<DbaAuthApi> dbaAuthApiProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.dbaAuthApiProvider = dbaAuthApiProvider;
  }

  @Override
  public AuthTokenService get() {
    // Java evaluates arguments from left to right, so the settings are fetched before the auth
    // API. This class caches nothing, and every call asks both providers again and produces
    // whatever the module method returns.
    return providesAuthTokenService$app_storeRelease(module, settingsProvider.get(), dbaAuthApiProvider.get());
  }

  public static DbaModule_ProvidesAuthTokenService$app_storeReleaseFactory create(
      DbaModule module, Provider<ApplicationSettings> settingsProvider,
      Provider<DbaAuthApi> dbaAuthApiProvider) {
    return new DbaModule_ProvidesAuthTokenService$app_storeReleaseFactory(module, settingsProvider, dbaAuthApiProvider);
  }

  public static AuthTokenService providesAuthTokenService$app_storeRelease(DbaModule instance,
      ApplicationSettings settings, DbaAuthApi dbaAuthApi) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a missing service fails here and not at the later point of use.
    return Preconditions.checkNotNull(instance.providesAuthTokenService$app_storeRelease(settings, dbaAuthApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
