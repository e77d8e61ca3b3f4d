/*
 * Produces ShippingLandingPageViewModel with the LoginService it needs. The service is fetched
 * from the stored provider on every get().
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.Factory;

import dk.lorraria.android.services.LoginService;

import javax.inject.Provider;

public final class ShippingLandingPageViewModel_Factory implements Factory<ShippingLandingPageViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  public ShippingLandingPageViewModel_Factory(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public ShippingLandingPageViewModel get() {
    // A new view model is built on every call. Whether the LoginService instance is shared depends
    // on how its provider is scoped.
    return newInstance(loginServiceProvider.get());
  }

  public static ShippingLandingPageViewModel_Factory create(
      Provider<LoginService> loginServiceProvider) {
    return new ShippingLandingPageViewModel_Factory(loginServiceProvider);
  }

  public static ShippingLandingPageViewModel newInstance(LoginService loginService) {
    return new ShippingLandingPageViewModel(loginService);
  }
}
