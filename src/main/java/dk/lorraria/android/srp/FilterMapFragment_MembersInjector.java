/*
 * Sets the single view model factory field on a FilterMapFragment through Dagger's
 * MembersInjector. injectMembers pulls one value from the held provider and passes it to the
 * static setter, which assigns it directly.
 */
package dk.lorraria.android.srp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FilterMapFragment_MembersInjector implements MembersInjector<FilterMapFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterMapFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterMapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterMapFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice replaces the
    // field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.srp.FilterMapFragment.viewModelFactory")
  public static void injectViewModelFactory(FilterMapFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
