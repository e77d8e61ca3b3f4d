/*
 * Sets one field, the ViewModel factory, on a SelectSyiVehicleVariantFragment. The Provider passed
 * to create or the constructor is asked for a value on each injectMembers call. The static
 * injectViewModelFactory then writes that value into the fragment's field.
 */
package dk.lorraria.android.ui.syi;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectSyiVehicleVariantFragment_MembersInjector implements MembersInjector<SelectSyiVehicleVariantFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectSyiVehicleVariantFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectSyiVehicleVariantFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectSyiVehicleVariantFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectSyiVehicleVariantFragment instance) {
    // Runs once per fragment instance. Calling it again replaces the field with whatever the
    // Provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The field must not be private for this direct write to compile. A null factory is stored
  // without complaint.
  @InjectedFieldSignature("dk.lorraria.android.ui.syi.SelectSyiVehicleVariantFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectSyiVehicleVariantFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
