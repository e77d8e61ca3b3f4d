/*
 * Fills the three dependency fields of a SellersOtherItemsFragment that already exists, following
 * Dagger's MembersInjector contract. The injector keeps one provider per field from construction.
 * Each injectMembers call asks every provider for a value and hands it to the matching static
 * setter, which writes it straight into the fragment field. The static setters can also set a
 * single field without an injector object.
 */
package dk.lorraria.android.soi;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.services.LocationService;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SellersOtherItemsFragment_MembersInjector implements MembersInjector<SellersOtherItemsFragment> {
  /**
   * Supplies the ViewModelProvider.Factory that the fragment stores for building its view models;
   * it is read once per injectMembers call, not at construction.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ImageLoaderService> imageLoaderProvider;

  public final Provider<LocationService> locationServiceProvider;

  public SellersOtherItemsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<LocationService> locationServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  public static MembersInjector<SellersOtherItemsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<LocationService> locationServiceProvider) {
    return new SellersOtherItemsFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, locationServiceProvider);
  }

  @Override
  public void injectMembers(SellersOtherItemsFragment instance) {
    // Fields are written in this order: view model factory, image loader, location service. If the
    // image loader provider throws, the factory field already holds its new value and the location
    // service field is left as it was.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.soi.SellersOtherItemsFragment.viewModelFactory")
  public static void injectViewModelFactory(SellersOtherItemsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment into the fragment's field, so that field must be visible from this package
    // and must not be final; any earlier value is replaced without a check.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("dk.lorraria.android.soi.SellersOtherItemsFragment.imageLoader")
  public static void injectImageLoader(SellersOtherItemsFragment instance,
      ImageLoaderService imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("dk.lorraria.android.soi.SellersOtherItemsFragment.locationService")
  public static void injectLocationService(SellersOtherItemsFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }
}
