/*
 * Injects the ViewModel factory into a SyiLicensePlateLookupFragment. One Provider is stored when
 * the injector is made, injectMembers asks it for a value, and the static injectViewModelFactory
 * assigns that value to the fragment's field.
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
public final class SyiLicensePlateLookupFragment_MembersInjector implements MembersInjector<SyiLicensePlateLookupFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SyiLicensePlateLookupFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SyiLicensePlateLookupFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SyiLicensePlateLookupFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SyiLicensePlateLookupFragment instance) {
    // Each call fetches a value from the Provider again, so injecting the same fragment twice may
    // replace its factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // A direct field write, so the field must not be private. Null is accepted.
  @InjectedFieldSignature("dk.lorraria.android.ui.syi.SyiLicensePlateLookupFragment.viewModelFactory")
  public static void injectViewModelFactory(SyiLicensePlateLookupFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
