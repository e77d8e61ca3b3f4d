/*
 * Sets viewModelFactory on a ShippingPurchaseSenderFragment after construction. The injector keeps
 * one provider. injectMembers gets a factory from it, and the static injectViewModelFactory writes
 * that factory into the fragment field.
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
public final class ShippingPurchaseSenderFragment_MembersInjector implements MembersInjector<ShippingPurchaseSenderFragment> {
  /**
   * Read once per injectMembers call, so one injector can supply any number of fragments.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShippingPurchaseSenderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShippingPurchaseSenderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShippingPurchaseSenderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShippingPurchaseSenderFragment instance) {
    // Until this runs, the fragment's field keeps its prior value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so callers can set the field with any factory they hold.
   */
  @InjectedFieldSignature("dk.lorraria.android.shipping.ShippingPurchaseSenderFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingPurchaseSenderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
