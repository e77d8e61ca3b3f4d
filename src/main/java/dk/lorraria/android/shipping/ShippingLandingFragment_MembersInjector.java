/*
 * Fills the viewModelFactory and loginRedirector fields of a ShippingLandingFragment that already
 * exists. injectMembers fetches one value from each stored provider and hands it to a static
 * setter, which writes the field directly. Because the fields are assigned directly, they must not
 * be private in the fragment. Each call to injectMembers reads both providers again.
 */
package dk.lorraria.android.shipping;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.feature.login.domain.LoginRedirector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShippingLandingFragment_MembersInjector implements MembersInjector<ShippingLandingFragment> {
  /**
   * Holds the source of the factory; no value is read until injectMembers runs.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<LoginRedirector> loginRedirectorProvider;

  public ShippingLandingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginRedirector> loginRedirectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginRedirectorProvider = loginRedirectorProvider;
  }

  public static MembersInjector<ShippingLandingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginRedirector> loginRedirectorProvider) {
    return new ShippingLandingFragment_MembersInjector(viewModelFactoryProvider, loginRedirectorProvider);
  }

  @Override
  public void injectMembers(ShippingLandingFragment instance) {
    // The view model factory is fetched and assigned before the redirector. If a provider throws,
    // any field after it is left unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginRedirector(instance, loginRedirectorProvider.get());
  }

  /**
   * The annotation records the full path of the field this setter writes. The method can also be
   * called on its own to set only this field.
   */
  @InjectedFieldSignature("dk.lorraria.android.shipping.ShippingLandingFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingLandingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Overwrites any earlier value, so calling injectMembers twice replaces both fields with fresh
   * provider results.
   */
  @InjectedFieldSignature("dk.lorraria.android.shipping.ShippingLandingFragment.loginRedirector")
  public static void injectLoginRedirector(ShippingLandingFragment instance,
      LoginRedirector loginRedirector) {
    instance.loginRedirector = loginRedirector;
  }
}
