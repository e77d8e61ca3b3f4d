/*
 * Sets the viewModelFactory field on a ShippingPackageDimensionFragment that already exists.
 * injectMembers takes one ViewModelProvider.Factory from the stored provider and passes it to the
 * static setter, which assigns the field directly. Each injectMembers call reads the provider
 * again.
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
public final class ShippingPackageDimensionFragment_MembersInjector implements MembersInjector<ShippingPackageDimensionFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShippingPackageDimensionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<ShippingPackageDimensionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShippingPackageDimensionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShippingPackageDimensionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Called alone, this sets the field without a provider. A null argument is stored as null.
   */
  @InjectedFieldSignature("dk.lorraria.android.shipping.ShippingPackageDimensionFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingPackageDimensionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
