/*
 * Builds ShippingWizardReceiptPresenter instances for dependency injection from providers for the
 * context, the user service and the shipping service.
 */
package dk.lorraria.android.ui.shipping;

import android.content.Context;

import dagger.internal.Factory;

import dk.lorraria.android.services.ShippingServiceBff;
import dk.lorraria.android.services.UserService;

import javax.inject.Provider;

public final class ShippingWizardReceiptPresenter_Factory implements Factory<ShippingWizardReceiptPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ShippingServiceBff> shippingServiceProvider;

  public ShippingWizardReceiptPresenter_Factory(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShippingServiceBff> shippingServiceProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.shippingServiceProvider = shippingServiceProvider;
  }

  @Override
  public ShippingWizardReceiptPresenter get() {
    // Each get pulls all three dependencies from their providers and constructs a new presenter,
    // so the factory itself caches nothing.
    return newInstance(contextProvider.get(), userServiceProvider.get(), shippingServiceProvider.get());
  }

  /**
   * Only stores the three providers; no dependency is resolved until get is called.
   */
  public static ShippingWizardReceiptPresenter_Factory create(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShippingServiceBff> shippingServiceProvider) {
    return new ShippingWizardReceiptPresenter_Factory(contextProvider, userServiceProvider, shippingServiceProvider);
  }

  /**
   * Lets callers build a presenter from dependencies they have already resolved, reaching the
   * package-private constructor from within the same package.
   */
  public static ShippingWizardReceiptPresenter newInstance(Context context, UserService userService,
      ShippingServiceBff shippingService) {
    return new ShippingWizardReceiptPresenter(context, userService, shippingService);
  }
}
