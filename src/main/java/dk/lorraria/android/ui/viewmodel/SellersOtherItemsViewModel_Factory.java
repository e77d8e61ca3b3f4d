/*
 * Creates SellersOtherItemsViewModel from four providers: the REST API client, the login service,
 * the user service and Android Resources. get() resolves each provider once per call and forwards
 * the results through newInstance, so every call returns a new view model. The static create() and
 * newInstance mirror the constructor and get() for callers outside Dagger's own wiring.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.api.retrofit.DbaRestApi;
import dk.lorraria.android.services.LoginService;
import dk.lorraria.android.services.UserService;

import javax.inject.Provider;

public final class SellersOtherItemsViewModel_Factory implements Factory<SellersOtherItemsViewModel> {
  private final Provider<DbaRestApi> apiProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Only stores the providers; no dependency is resolved here. Building the factory is therefore
   * cheap and does not touch the API client.
   */
  public SellersOtherItemsViewModel_Factory(Provider<DbaRestApi> apiProvider,
      Provider<LoginService> loginServiceProvider, Provider<UserService> userServiceProvider,
      Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SellersOtherItemsViewModel get() {
    // Arguments are evaluated left to right, so the API client is obtained before the login
    // service, the user service and the Resources.
    return newInstance(apiProvider.get(), loginServiceProvider.get(), userServiceProvider.get(), resourcesProvider.get());
  }

  public static SellersOtherItemsViewModel_Factory create(Provider<DbaRestApi> apiProvider,
      Provider<LoginService> loginServiceProvider, Provider<UserService> userServiceProvider,
      Provider<Resources> resourcesProvider) {
    return new SellersOtherItemsViewModel_Factory(apiProvider, loginServiceProvider, userServiceProvider, resourcesProvider);
  }

  public static SellersOtherItemsViewModel newInstance(DbaRestApi api, LoginService loginService,
      UserService userService, Resources resources) {
    return new SellersOtherItemsViewModel(api, loginService, userService, resources);
  }
}
