/*
 * Fills the dependency fields of a SellersOtherItemsFragment after construction. The constructor
 * or create stores eight providers, which are consulted only in injectMembers. That method first
 * passes six values to DbaFragment_MembersInjector, then writes the fragment's own imageLoader and
 * locationService fields through the two static helpers below. Each injection calls every
 * provider's get() exactly once.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.services.LocationService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.gdpr.ui.GdprHandler;

import javax.inject.Provider;

public final class SellersOtherItemsFragment_MembersInjector implements MembersInjector<SellersOtherItemsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  /**
   * There are two providers of the same type. imageLoaderServiceProvider serves the
   * DbaFragment_MembersInjector call, and this one serves the fragment's imageLoader field. The
   * fields share an object only if the binding returns the same instance on both calls.
   */
  private final Provider<ImageLoaderService> imageLoaderProvider;

  private final Provider<LocationService> locationServiceProvider;

  /**
   * The two ImageLoaderService providers are adjacent positional parameters of one type, so an
   * accidental swap still compiles. create forwards them in this same order.
   */
  public SellersOtherItemsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<LocationService> locationServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsProvider = settingsProvider;
    this.gdprHandlerProvider = gdprHandlerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  public static MembersInjector<SellersOtherItemsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<LocationService> locationServiceProvider) {
    return new SellersOtherItemsFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider, imageLoaderProvider, locationServiceProvider);
  }

  @Override
  public void injectMembers(SellersOtherItemsFragment instance) {
    // If any provider throws, the fields before it keep their new values and the rest stay as they
    // were.
    DbaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DbaFragment_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    DbaFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    DbaFragment_MembersInjector.injectGdprHandler(instance, gdprHandlerProvider.get());
    DbaFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    DbaFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
  }

  /**
   * Assigns a field visible within this package directly, with no null check. A null imageLoader
   * is stored, and a null instance throws NullPointerException.
   */
  public static void injectImageLoader(SellersOtherItemsFragment instance,
      ImageLoaderService imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Same pattern for locationService, the only LocationService this injector supplies.
   */
  public static void injectLocationService(SellersOtherItemsFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }
}
