/*
 * Assembles ShippingReceiptViewModel from an Android Context, the user service and
 * ShippingServiceBff. The providers are kept as given and read only inside get(). get() passes the
 * three values to newInstance in that order, and newInstance constructs the view model.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import dk.lorraria.android.services.ShippingServiceBff;
import dk.lorraria.android.services.UserService;

import javax.inject.Provider;

public final class ShippingReceiptViewModel_Factory implements Factory<ShippingReceiptViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ShippingServiceBff> shippingServiceProvider;

  public ShippingReceiptViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShippingServiceBff> shippingServiceProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.shippingServiceProvider = shippingServiceProvider;
  }

  @Override
  public ShippingReceiptViewModel get() {
    // Makes three provider lookups per call. If any provider throws, no view model is constructed
    // and the exception reaches the caller.
    return newInstance(contextProvider.get(), userServiceProvider.get(), shippingServiceProvider.get());
  }

  public static ShippingReceiptViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<ShippingServiceBff> shippingServiceProvider) {
    return new ShippingReceiptViewModel_Factory(contextProvider, userServiceProvider, shippingServiceProvider);
  }

  /**
   * The direct construction path for already-resolved dependencies; get() uses the same path.
   */
  public static ShippingReceiptViewModel newInstance(Context context, UserService userService,
      ShippingServiceBff shippingService) {
    return new ShippingReceiptViewModel(context, userService, shippingService);
  }
}
