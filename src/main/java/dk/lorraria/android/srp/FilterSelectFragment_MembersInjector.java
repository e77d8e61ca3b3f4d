/*
 * Injects the one view model factory field of FilterSelectFragment. The stored provider is read
 * inside injectMembers, and its value is passed to the static setter, which assigns it to the
 * fragment.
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
public final class FilterSelectFragment_MembersInjector implements MembersInjector<FilterSelectFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterSelectFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Only the provider is kept here. No value is fetched until injectMembers, so a provider that
    // fails shows up at injection time rather than at construction.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterSelectFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterSelectFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterSelectFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.srp.FilterSelectFragment.viewModelFactory")
  public static void injectViewModelFactory(FilterSelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
