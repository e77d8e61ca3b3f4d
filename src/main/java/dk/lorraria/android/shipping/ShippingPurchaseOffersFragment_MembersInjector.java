/*
 * Assigns the viewModelFactory field of a ShippingPurchaseOffersFragment after the fragment
 * exists. create and the constructor only store the provider. injectMembers resolves it and passes
 * the result to injectViewModelFactory, which does the write.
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
public final class ShippingPurchaseOffersFragment_MembersInjector implements MembersInjector<ShippingPurchaseOffersFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShippingPurchaseOffersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShippingPurchaseOffersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShippingPurchaseOffersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShippingPurchaseOffersFragment instance) {
    // If the provider's get() throws, the field stays as it was because the setter never runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the target field by its full path, and the body writes that field with no
   * checks.
   */
  @InjectedFieldSignature("dk.lorraria.android.shipping.ShippingPurchaseOffersFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingPurchaseOffersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
