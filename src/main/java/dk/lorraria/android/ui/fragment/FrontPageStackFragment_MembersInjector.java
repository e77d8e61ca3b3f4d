/*
 * Fills the eleven injected fields of a FrontPageStackFragment from providers that are stored when
 * the injector is built. On each call, injectMembers calls get once per provider and passes the
 * result to a static setter. The six DbaFragment_MembersInjector setters fill the base-class
 * fields first, then the five setters here fill imageLoader, favoriteService, ctrTracking,
 * applicationSettings and hitsFormatter. Each setter writes its field directly, so those fields
 * must be visible from this package.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.formatters.NumberFormatter;
import dk.lorraria.android.services.FavoriteService;
import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.tracking.CtrTrackingInterface;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.gdpr.ui.GdprHandler;

import javax.inject.Named;
import javax.inject.Provider;

public final class FrontPageStackFragment_MembersInjector implements MembersInjector<FrontPageStackFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  /**
   * This feeds the fragment's own imageLoader, while imageLoaderServiceProvider feeds the
   * inherited field. The two share a type, so mixing them up in the constructor or in create would
   * compile without any error.
   */
  private final Provider<ImageLoaderService> imageLoaderProvider;

  private final Provider<FavoriteService> favoriteServiceProvider;

  private final Provider<CtrTrackingInterface> ctrTrackingProvider;

  /**
   * This is a second ApplicationSettings provider. settingsProvider fills the base-class settings
   * field and this one fills the fragment's applicationSettings field. Nothing here makes the two
   * return the same object or different ones.
   */
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  /**
   * The formatter from this provider ends up in hitsFormatter through injectHitsFormatter, whose
   * qualifier says which NumberFormatter binding is meant.
   */
  private final Provider<NumberFormatter> hitsFormatterProvider;

  public FrontPageStackFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<CtrTrackingInterface> ctrTrackingProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<NumberFormatter> hitsFormatterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsProvider = settingsProvider;
    this.gdprHandlerProvider = gdprHandlerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.ctrTrackingProvider = ctrTrackingProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.hitsFormatterProvider = hitsFormatterProvider;
  }

  /**
   * Arguments are passed on by position, so with eleven parameters, several of them sharing a
   * type, the order here must match the constructor and the fields exactly.
   */
  public static MembersInjector<FrontPageStackFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<CtrTrackingInterface> ctrTrackingProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<NumberFormatter> hitsFormatterProvider) {
    return new FrontPageStackFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider, imageLoaderProvider, favoriteServiceProvider, ctrTrackingProvider, applicationSettingsProvider, hitsFormatterProvider);
  }

  @Override
  public void injectMembers(FrontPageStackFragment instance) {
    // The inherited fields are set before the fragment's own, so those base-class fields are
    // filled before any field of FrontPageStackFragment. If one get throws partway through, the
    // fields that were already set stay set.
    DbaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DbaFragment_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    DbaFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    DbaFragment_MembersInjector.injectGdprHandler(instance, gdprHandlerProvider.get());
    DbaFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    DbaFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    // These five calls only reach fields that FrontPageStackFragment declares itself. Each one
    // reads its provider afresh on every injection.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFavoriteService(instance, favoriteServiceProvider.get());
    injectCtrTracking(instance, ctrTrackingProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectHitsFormatter(instance, hitsFormatterProvider.get());
  }

  public static void injectImageLoader(FrontPageStackFragment instance,
      ImageLoaderService imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectFavoriteService(FrontPageStackFragment instance,
      FavoriteService favoriteService) {
    instance.favoriteService = favoriteService;
  }

  public static void injectCtrTracking(FrontPageStackFragment instance,
      CtrTrackingInterface ctrTracking) {
    instance.ctrTracking = ctrTracking;
  }

  public static void injectApplicationSettings(FrontPageStackFragment instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  @Named("suggstionHitsFormatter")
  public static void injectHitsFormatter(FrontPageStackFragment instance,
      NumberFormatter hitsFormatter) {
    instance.hitsFormatter = hitsFormatter;
  }
}
