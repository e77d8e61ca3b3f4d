/*
 * Supplies the viewModelFactory field of a ShippingPurchasePackageTypeFragment. One provider is
 * held, and each injectMembers call obtains a fresh value from it and writes it through the static
 * setter. Injecting the same fragment twice therefore overwrites the first value.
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
public final class ShippingPurchasePackageTypeFragment_MembersInjector implements MembersInjector<ShippingPurchasePackageTypeFragment> {
  /**
   * Final and set once in the constructor; the injector holds no other state.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShippingPurchasePackageTypeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShippingPurchasePackageTypeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShippingPurchasePackageTypeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShippingPurchasePackageTypeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private in the fragment.
   */
  @InjectedFieldSignature("dk.lorraria.android.shipping.ShippingPurchasePackageTypeFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingPurchasePackageTypeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
