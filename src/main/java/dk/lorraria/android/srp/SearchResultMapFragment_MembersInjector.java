/*
 * Assigns the view model factory field of a SearchResultMapFragment through Dagger's
 * MembersInjector. The provider stored at construction is read in injectMembers, and the static
 * setter writes the value into the fragment.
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
public final class SearchResultMapFragment_MembersInjector implements MembersInjector<SearchResultMapFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchResultMapFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchResultMapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Returns a new injector on each call; the injector only wraps the provider.
    return new SearchResultMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchResultMapFragment instance) {
    // Running injection again on the same fragment asks the provider again and replaces the stored
    // factory with whatever comes back.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.srp.SearchResultMapFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchResultMapFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
