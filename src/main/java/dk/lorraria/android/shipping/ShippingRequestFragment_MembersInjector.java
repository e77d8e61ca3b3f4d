/*
 * Fills three fields of an existing ShippingRequestFragment: its view model factory, a
 * FieldPresenterFactory and an IExperimentService. The constructor and create only store one
 * provider per field. injectMembers resolves each provider and passes the value to a matching
 * static setter, which writes the field directly. Each setter can also be called on its own to set
 * just one field.
 */
package dk.lorraria.android.shipping;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory;
import dk.dallatec.androidutil.experiments.IExperimentService;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShippingRequestFragment_MembersInjector implements MembersInjector<ShippingRequestFragment> {
  /**
   * Each provider is queried once per injectMembers call, so separate fragments get whatever the
   * provider returns on that call, whether a shared or a new object.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<FieldPresenterFactory> fieldPresenterFactoryProvider;

  public final Provider<IExperimentService> experimentServiceProvider;

  public ShippingRequestFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider,
      Provider<IExperimentService> experimentServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fieldPresenterFactoryProvider = fieldPresenterFactoryProvider;
    this.experimentServiceProvider = experimentServiceProvider;
  }

  public static MembersInjector<ShippingRequestFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider,
      Provider<IExperimentService> experimentServiceProvider) {
    return new ShippingRequestFragment_MembersInjector(viewModelFactoryProvider, fieldPresenterFactoryProvider, experimentServiceProvider);
  }

  @Override
  public void injectMembers(ShippingRequestFragment instance) {
    // Fields are set in a fixed order: view model factory, then presenter factory, then experiment
    // service. If one provider throws, the earlier fields stay set and the later ones are left
    // untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFieldPresenterFactory(instance, fieldPresenterFactoryProvider.get());
    injectExperimentService(instance, experimentServiceProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.shipping.ShippingRequestFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingRequestFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes only this field; the others are unaffected.
   */
  @InjectedFieldSignature("dk.lorraria.android.shipping.ShippingRequestFragment.fieldPresenterFactory")
  public static void injectFieldPresenterFactory(ShippingRequestFragment instance,
      FieldPresenterFactory fieldPresenterFactory) {
    instance.fieldPresenterFactory = fieldPresenterFactory;
  }

  /**
   * Stores the service as given, with no null check.
   */
  @InjectedFieldSignature("dk.lorraria.android.shipping.ShippingRequestFragment.experimentService")
  public static void injectExperimentService(ShippingRequestFragment instance,
      IExperimentService experimentService) {
    instance.experimentService = experimentService;
  }
}
