/*
 * Fills the dependency fields of a BrowseFragment from ten stored providers. The constructor and
 * the static create factory only store the providers, and nothing is fetched until injectMembers
 * runs. That method calls get() on each provider. It hands the six shared values to the static
 * setters of DbaFragment_MembersInjector, then assigns the four browse-specific fields through
 * this class's own static setters. Each setter is a single field assignment, so the target fields
 * must be reachable from this package.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.formatters.NumberFormatter;
import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.services.LocationService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.gdpr.ui.GdprHandler;

import javax.inject.Named;
import javax.inject.Provider;

public final class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  private final Provider<NumberFormatter> hitsFormatterProvider;

  private final Provider<NumberFormatter> mVerticalsHitsFormatterProvider;

  private final Provider<NumberFormatter> mFilterHitsFormatterProvider;

  private final Provider<LocationService> mLocationServiceProvider;

  public BrowseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<NumberFormatter> hitsFormatterProvider,
      Provider<NumberFormatter> mVerticalsHitsFormatterProvider,
      Provider<NumberFormatter> mFilterHitsFormatterProvider,
      Provider<LocationService> mLocationServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsProvider = settingsProvider;
    this.gdprHandlerProvider = gdprHandlerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.hitsFormatterProvider = hitsFormatterProvider;
    this.mVerticalsHitsFormatterProvider = mVerticalsHitsFormatterProvider;
    this.mFilterHitsFormatterProvider = mFilterHitsFormatterProvider;
    this.mLocationServiceProvider = mLocationServiceProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. It returns the injector typed
   * as MembersInjector<BrowseFragment>, so callers reach it only through injectMembers.
   */
  public static MembersInjector<BrowseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<NumberFormatter> hitsFormatterProvider,
      Provider<NumberFormatter> mVerticalsHitsFormatterProvider,
      Provider<NumberFormatter> mFilterHitsFormatterProvider,
      Provider<LocationService> mLocationServiceProvider) {
    return new BrowseFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider,
        settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider,
        hitsFormatterProvider, mVerticalsHitsFormatterProvider, mFilterHitsFormatterProvider,
        mLocationServiceProvider);
  }

  @Override
  public void injectMembers(BrowseFragment instance) {
    // Every get() runs again on each injectMembers call, so injecting two fragments asks every
    // provider twice. Whether both fragments receive the same object depends on how that provider
    // is bound. The six shared fields go through the base injector's setters so their assignment
    // is defined in one place.
    DbaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DbaFragment_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    DbaFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    DbaFragment_MembersInjector.injectGdprHandler(instance, gdprHandlerProvider.get());
    DbaFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    DbaFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    // The setters only assign fields and never read one another, so this order fixes nothing but
    // the order in which the providers' get() methods run.
    injectHitsFormatter(instance, hitsFormatterProvider.get());
    injectMVerticalsHitsFormatter(instance, mVerticalsHitsFormatterProvider.get());
    injectMFilterHitsFormatter(instance, mFilterHitsFormatterProvider.get());
    injectMLocationService(instance, mLocationServiceProvider.get());
  }

  /**
   * The qualifier string is the key that picks which NumberFormatter binding feeds hitsFormatter.
   * It must match the name on that binding exactly, character for character.
   */
  @Named("suggstionHitsFormatter")
  public static void injectHitsFormatter(BrowseFragment instance,
      NumberFormatter hitsFormatter) {
    // There is no null check here: a provider that yields null leaves hitsFormatter null, and a
    // null instance fails with a NullPointerException at this assignment.
    instance.hitsFormatter = hitsFormatter;
  }

  @Named("verticalsHitsFormatter")
  public static void injectMVerticalsHitsFormatter(BrowseFragment instance,
      NumberFormatter mVerticalsHitsFormatter) {
    instance.mVerticalsHitsFormatter = mVerticalsHitsFormatter;
  }

  @Named("filterHitsFormatter")
  public static void injectMFilterHitsFormatter(BrowseFragment instance,
      NumberFormatter mFilterHitsFormatter) {
    instance.mFilterHitsFormatter = mFilterHitsFormatter;
  }

  /**
   * This setter has no qualifier because LocationService is the only provider of its type in this
   * injector.
   */
  public static void injectMLocationService(BrowseFragment instance,
      LocationService mLocationService) {
    instance.mLocationService = mLocationService;
  }
}
