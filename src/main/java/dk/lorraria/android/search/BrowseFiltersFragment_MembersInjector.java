/*
 * Fills the two injectable fields of a BrowseFiltersFragment that already exists. The constructor
 * or create() stores one provider per field, and injectMembers pulls a fresh value from each
 * provider and hands it to a static setter that assigns the field directly. The static setters can
 * also be called on their own with values obtained elsewhere. injectMembers sets viewModelFactory
 * before locationService, so if the second provider throws, the first field is already set.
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
public final class BrowseFiltersFragment_MembersInjector implements MembersInjector<BrowseFiltersFragment> {
  /**
   * Queried once per injectMembers call; nothing is cached here, so each injection asks the
   * provider again.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<LocationService> locationServiceProvider;

  public BrowseFiltersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationService> locationServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  public static MembersInjector<BrowseFiltersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationService> locationServiceProvider) {
    return new BrowseFiltersFragment_MembersInjector(viewModelFactoryProvider, locationServiceProvider);
  }

  @Override
  public void injectMembers(BrowseFiltersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.search.BrowseFiltersFragment.viewModelFactory")
  public static void injectViewModelFactory(BrowseFiltersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("dk.lorraria.android.search.BrowseFiltersFragment.locationService")
  public static void injectLocationService(BrowseFiltersFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }
}
