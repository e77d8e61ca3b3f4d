/*
 * Fills the seven injected fields of a MapListingsFragment from providers that are stored when the
 * injector is built. injectMembers first calls the six DbaFragment_MembersInjector setters for the
 * base-class fields, then fills the fragment's only field of its own, locationService. Each value
 * comes from a fresh get call every time injectMembers runs, and it is written directly into the
 * field.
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

public final class MapListingsFragment_MembersInjector implements MembersInjector<MapListingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  /**
   * This is the only provider used for a field that MapListingsFragment declares itself. Every
   * other provider here serves a base-class field.
   */
  private final Provider<LocationService> locationServiceProvider;

  public MapListingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<LocationService> locationServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsProvider = settingsProvider;
    this.gdprHandlerProvider = gdprHandlerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  /**
   * Arguments are forwarded by position. This class has no two providers of the same type, so an
   * argument in the wrong place fails to compile instead of filling the wrong field.
   */
  public static MembersInjector<MapListingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<LocationService> locationServiceProvider) {
    return new MapListingsFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider, locationServiceProvider);
  }

  @Override
  public void injectMembers(MapListingsFragment instance) {
    // The base-class fields are set first. If a get throws, injection stops there, leaving the
    // earlier fields set and locationService unset.
    DbaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DbaFragment_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    DbaFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    DbaFragment_MembersInjector.injectGdprHandler(instance, gdprHandlerProvider.get());
    DbaFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    DbaFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
  }

  /**
   * This is public and static so the field can be set without an injector instance. The value is
   * stored unchecked, so a null from the provider leaves locationService null.
   */
  public static void injectLocationService(MapListingsFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }
}
