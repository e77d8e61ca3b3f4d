/*
 * Fills in the viewModelFactory field of a ShippingPurchaseReviewFragment instance. injectMembers
 * pulls a factory from the single stored provider and hands it to the static setter. Because the
 * provider is read on every call, the same injector can serve many fragment instances.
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
public final class ShippingPurchaseReviewFragment_MembersInjector implements MembersInjector<ShippingPurchaseReviewFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShippingPurchaseReviewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShippingPurchaseReviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShippingPurchaseReviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShippingPurchaseReviewFragment instance) {
    // The fragment's field keeps its prior value until this runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns without validation, so a null factory is stored as given.
   */
  @InjectedFieldSignature("dk.lorraria.android.shipping.ShippingPurchaseReviewFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingPurchaseReviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
