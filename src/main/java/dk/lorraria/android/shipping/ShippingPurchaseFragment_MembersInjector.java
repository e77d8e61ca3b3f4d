/*
 * Completes a ShippingPurchaseFragment by writing its viewModelFactory field. The stored provider
 * is asked for a factory each time injectMembers runs, and the static setter assigns it.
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
public final class ShippingPurchaseFragment_MembersInjector implements MembersInjector<ShippingPurchaseFragment> {
  /**
   * Kept as a Provider so the factory is looked up at injection time rather than when this
   * injector is built.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShippingPurchaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShippingPurchaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShippingPurchaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShippingPurchaseFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the field can be set from outside an injector, for example with a
   * factory built by hand.
   */
  @InjectedFieldSignature("dk.lorraria.android.shipping.ShippingPurchaseFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingPurchaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
