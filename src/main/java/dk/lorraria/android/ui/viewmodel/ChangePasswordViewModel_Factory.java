/*
 * Creates ChangePasswordViewModel objects from a LoginService provider and a Resources provider.
 * get() resolves both providers and passes the values to newInstance, which calls the constructor,
 * so each call yields a new view model.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.services.LoginService;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<Resources> resourcesProvider;

  public ChangePasswordViewModel_Factory(
      Provider<LoginService> loginServiceProvider, Provider<Resources> resourcesProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Resolves the login service before resources, matching the constructor's parameter order.
    return newInstance(loginServiceProvider.get(), resourcesProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<LoginService> loginServiceProvider, Provider<Resources> resourcesProvider) {
    return new ChangePasswordViewModel_Factory(loginServiceProvider, resourcesProvider);
  }

  /**
   * Builds the view model directly from resolved values; get() delegates here.
   */
  public static ChangePasswordViewModel newInstance(
      LoginService loginService, Resources resources) {
    return new ChangePasswordViewModel(loginService, resources);
  }
}
