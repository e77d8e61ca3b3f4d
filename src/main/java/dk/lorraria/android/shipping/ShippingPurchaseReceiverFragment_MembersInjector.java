/*
 * Puts a ViewModelProvider.Factory into an already created ShippingPurchaseReceiverFragment. The
 * constructor stores the provider, injectMembers resolves it, and injectViewModelFactory assigns
 * the result to the viewModelFactory field.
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
public final class ShippingPurchaseReceiverFragment_MembersInjector implements MembersInjector<ShippingPurchaseReceiverFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShippingPurchaseReceiverFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor, but returns the interface type.
   */
  public static MembersInjector<ShippingPurchaseReceiverFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShippingPurchaseReceiverFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShippingPurchaseReceiverFragment instance) {
    // Resolved here, not when the injector was created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called directly to set only this field, bypassing the provider.
   */
  @InjectedFieldSignature("dk.lorraria.android.shipping.ShippingPurchaseReceiverFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingPurchaseReceiverFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
