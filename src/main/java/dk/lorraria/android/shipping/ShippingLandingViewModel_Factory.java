/*
 * Builds ShippingLandingViewModel instances for Dagger from three dependencies: Resources,
 * LoginProvider and ShippingService. get() asks each stored provider for a value and forwards the
 * values to newInstance, which calls the view model's constructor in the same argument order. No
 * instance is kept, so every get() returns a new view model.
 */
package dk.lorraria.android.shipping;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.services.ShippingService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShippingLandingViewModel_Factory implements Factory<ShippingLandingViewModel> {
  /**
   * Providers are stored unresolved, and each one is queried once per get() call.
   */
  public final Provider<Resources> resourcesProvider;

  public final Provider<LoginProvider> loginProviderProvider;

  public final Provider<ShippingService> shippingServiceProvider;

  public ShippingLandingViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<ShippingService> shippingServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.loginProviderProvider = loginProviderProvider;
    this.shippingServiceProvider = shippingServiceProvider;
  }

  @Override
  public ShippingLandingViewModel get() {
    // Arguments are evaluated left to right, so Resources is obtained first, then LoginProvider,
    // then ShippingService.
    return newInstance(resourcesProvider.get(), loginProviderProvider.get(), shippingServiceProvider.get());
  }

  public static ShippingLandingViewModel_Factory create(
      Provider<Resources> resourcesProvider, Provider<LoginProvider> loginProviderProvider,
      Provider<ShippingService> shippingServiceProvider) {
    return new ShippingLandingViewModel_Factory(resourcesProvider, loginProviderProvider, shippingServiceProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static ShippingLandingViewModel newInstance(Resources resources,
      LoginProvider loginProvider, ShippingService shippingService) {
    return new ShippingLandingViewModel(resources, loginProvider, shippingService);
  }
}
