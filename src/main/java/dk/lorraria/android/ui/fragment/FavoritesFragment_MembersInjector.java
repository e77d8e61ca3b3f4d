/*
 * Fills in the injected fields of a FavoritesFragment from eight providers that are stored when
 * the injector is built. injectMembers calls get on each provider and hands the result to a static
 * setter. The six DbaFragment_MembersInjector setters fill the base-class fields first, then this
 * class's own setters fill imageLoader and locationService. Because the setters assign the fields
 * directly, those fields cannot be private in FavoritesFragment.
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

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  /**
   * This has the same type as imageLoaderServiceProvider but fills the fragment's own imageLoader
   * field rather than the base-class field. Since both are Provider<ImageLoaderService>, swapping
   * their positions still compiles but sends each object to the other field.
   */
  private final Provider<ImageLoaderService> imageLoaderProvider;

  private final Provider<LocationService> locationServiceProvider;

  public FavoritesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider,
      Provider<IAppStateManager> appStateManagerProvider,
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

  /**
   * This passes its arguments straight to the constructor in the same order, and that position is
   * the only thing that ties each provider to its field.
   */
  public static MembersInjector<FavoritesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<LocationService> locationServiceProvider) {
    return new FavoritesFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider, imageLoaderProvider, locationServiceProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // get is called again on every injectMembers call, so each fragment receives whatever each
    // provider returns at that moment. If one get throws, the fields set before it keep their new
    // values and the later ones are left untouched.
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
   * These setters are public and static so one field can be set without an injector, just as
   * injectMembers uses DbaFragment_MembersInjector's setters. A null argument is stored as it is.
   */
  public static void injectImageLoader(FavoritesFragment instance, ImageLoaderService imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLocationService(FavoritesFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }
}
