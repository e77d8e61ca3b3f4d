/*
 * Writes the view model factory into a FilterRangeFragment through Dagger's MembersInjector
 * contract. The provider given at construction is read on each injectMembers call, and a static
 * setter assigns its value.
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
public final class FilterRangeFragment_MembersInjector implements MembersInjector<FilterRangeFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterRangeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterRangeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterRangeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterRangeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.srp.FilterRangeFragment.viewModelFactory")
  public static void injectViewModelFactory(FilterRangeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment needs the fragment's field to be non-private and non-final. The setter is
    // static, so it works without an injector instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
