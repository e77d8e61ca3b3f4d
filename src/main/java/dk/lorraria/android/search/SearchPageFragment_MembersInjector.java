/*
 * Sets the viewModelFactory and locationService fields on an existing SearchPageFragment. The
 * injector keeps one provider per field. Each injectMembers call asks both providers for a value
 * and passes it to the matching static method, which writes the field directly, so those fields
 * must be reachable from this package. The factory is set first and the location service second,
 * so if the second provider throws, the factory field has already been written.
 */
package dk.lorraria.android.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.services.LocationService;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchPageFragment_MembersInjector implements MembersInjector<SearchPageFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<LocationService> locationServiceProvider;

  public SearchPageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationService> locationServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  public static MembersInjector<SearchPageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationService> locationServiceProvider) {
    return new SearchPageFragment_MembersInjector(viewModelFactoryProvider, locationServiceProvider);
  }

  @Override
  public void injectMembers(SearchPageFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.search.SearchPageFragment.viewModelFactory")
  public static void injectViewModelFactory(SearchPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Usable without an injector instance; it takes whatever LocationService the caller passes,
   * including null, since no check is made.
   */
  @InjectedFieldSignature("dk.lorraria.android.search.SearchPageFragment.locationService")
  public static void injectLocationService(SearchPageFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }
}
