/*
 * Yields a ShippingRequestViewModel wrapping a single ShippingRequestModel, which is taken from
 * the provider at each get().
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.Factory;

import dk.lorraria.android.ui.model.ShippingRequestModel;

import javax.inject.Provider;

public final class ShippingRequestViewModel_Factory implements Factory<ShippingRequestViewModel> {
  private final Provider<ShippingRequestModel> shippingModelProvider;

  public ShippingRequestViewModel_Factory(Provider<ShippingRequestModel> shippingModelProvider) {
    this.shippingModelProvider = shippingModelProvider;
  }

  @Override
  public ShippingRequestViewModel get() {
    // The model is obtained per call, so with an unscoped provider each view model receives its
    // own model rather than a shared one.
    return newInstance(shippingModelProvider.get());
  }

  public static ShippingRequestViewModel_Factory create(
      Provider<ShippingRequestModel> shippingModelProvider) {
    return new ShippingRequestViewModel_Factory(shippingModelProvider);
  }

  public static ShippingRequestViewModel newInstance(ShippingRequestModel shippingModel) {
    return new ShippingRequestViewModel(shippingModel);
  }
}
