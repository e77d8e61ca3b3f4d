/*
 * Injects a ViewModelProvider.Factory into an existing ShippingPurchaseDeliveryFragment. The
 * fragment is created elsewhere. injectMembers then fetches the factory from the stored provider,
 * and the static setter writes it to the fragment's viewModelFactory field, so the field is only
 * filled after that call.
 */
package dk.lorraria.android.shipping;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShippingPurchaseDeliveryFragment_MembersInjector implements MembersInjector<ShippingPurchaseDeliveryFragment> {
  /**
   * Queried on every injectMembers call, not at construction.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShippingPurchaseDeliveryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShippingPurchaseDeliveryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShippingPurchaseDeliveryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShippingPurchaseDeliveryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field assignment with no checks that replaces any value set before.
   */
  @InjectedFieldSignature("dk.lorraria.android.shipping.ShippingPurchaseDeliveryFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingPurchaseDeliveryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
