/*
 * Writes a ViewModelProvider.Factory into the viewModelFactory field of an existing
 * ShippingReceiptFragment. injectMembers fetches the factory from the stored provider, and the
 * static setter assigns it.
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
public final class ShippingReceiptFragment_MembersInjector implements MembersInjector<ShippingReceiptFragment> {
  /**
   * Not resolved until injectMembers runs, so the factory reflects the provider at injection time.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShippingReceiptFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShippingReceiptFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShippingReceiptFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShippingReceiptFragment instance) {
    // Each call fetches a new value, so calling twice replaces the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain assignment that can also be used on its own.
   */
  @InjectedFieldSignature("dk.lorraria.android.shipping.ShippingReceiptFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingReceiptFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
