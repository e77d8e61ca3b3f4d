/*
 * Fills the dependency fields of a SearchResultPageFragment once the fragment exists. Thirteen
 * providers are stored at construction and are asked for values only inside injectMembers, with
 * one get() per field per injection. Six values are passed through DbaFragment_MembersInjector,
 * the same as in the other injectors here. The remaining seven, from the hits and address
 * formatters to the experiment service, are written by this class's own public static helpers,
 * which other code in reach can also call to set a single field.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.formatters.AddressFormatter;
import dk.lorraria.android.formatters.NumberFormatter;
import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.services.LocationService;
import dk.lorraria.android.services.RtbPreBidService;
import dk.lorraria.android.services.impl.DbaAdvertisingHelper;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.experiments.IExperimentService;
import dk.dallatec.androidutil.gdpr.ui.GdprHandler;

import javax.inject.Named;
import javax.inject.Provider;

public final class SearchResultPageFragment_MembersInjector implements MembersInjector<SearchResultPageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  private final Provider<NumberFormatter> hitsFormatterProvider;

  private final Provider<AddressFormatter> addressFormatterProvider;

  /**
   * This is a second ImageLoaderService provider, separate from imageLoaderServiceProvider. That
   * one feeds the value passed to DbaFragment_MembersInjector, and this one feeds the fragment's
   * own imageLoader field. Each is called on its own, so the two fields hold the same object only
   * if the binding returns the same instance for both calls.
   */
  private final Provider<ImageLoaderService> imageLoaderProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<DbaAdvertisingHelper> advertisingHelperProvider;

  private final Provider<RtbPreBidService> preBidServiceProvider;

  private final Provider<IExperimentService> experimentServiceProvider;

  /**
   * Parameters are positional, and two have the same type, Provider<ImageLoaderService>. Swapping
   * them still compiles but sends each loader to the other field.
   */
  public SearchResultPageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<NumberFormatter> hitsFormatterProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<DbaAdvertisingHelper> advertisingHelperProvider,
      Provider<RtbPreBidService> preBidServiceProvider,
      Provider<IExperimentService> experimentServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsProvider = settingsProvider;
    this.gdprHandlerProvider = gdprHandlerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.hitsFormatterProvider = hitsFormatterProvider;
    this.addressFormatterProvider = addressFormatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.advertisingHelperProvider = advertisingHelperProvider;
    this.preBidServiceProvider = preBidServiceProvider;
    this.experimentServiceProvider = experimentServiceProvider;
  }

  /**
   * Static factory that matches the constructor; its argument order must match the constructor's
   * exactly, for the same reason.
   */
  public static MembersInjector<SearchResultPageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<NumberFormatter> hitsFormatterProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<DbaAdvertisingHelper> advertisingHelperProvider,
      Provider<RtbPreBidService> preBidServiceProvider,
      Provider<IExperimentService> experimentServiceProvider) {
    return new SearchResultPageFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider, hitsFormatterProvider, addressFormatterProvider, imageLoaderProvider, locationServiceProvider, advertisingHelperProvider, preBidServiceProvider, experimentServiceProvider);
  }

  @Override
  public void injectMembers(SearchResultPageFragment instance) {
    // The DbaFragment_MembersInjector fields are set before the fragment's own, each from a new
    // get() call. An exception from any provider stops the sequence and leaves every later field
    // unset.
    DbaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DbaFragment_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    DbaFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    DbaFragment_MembersInjector.injectGdprHandler(instance, gdprHandlerProvider.get());
    DbaFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    DbaFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    // These are the seven fields set directly on SearchResultPageFragment, in the same order as
    // the constructor parameters.
    injectHitsFormatter(instance, hitsFormatterProvider.get());
    injectAddressFormatter(instance, addressFormatterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectAdvertisingHelper(instance, advertisingHelperProvider.get());
    injectPreBidService(instance, preBidServiceProvider.get());
    injectExperimentService(instance, experimentServiceProvider.get());
  }

  /**
   * Receives the NumberFormatter bound under "suggstionHitsFormatter", the same qualifier the
   * SearchFragment injector uses for its hitsFormatter field.
   */
  @Named("suggstionHitsFormatter")
  public static void injectHitsFormatter(SearchResultPageFragment instance,
      NumberFormatter hitsFormatter) {
    instance.hitsFormatter = hitsFormatter;
  }

  /**
   * The "defaultAddress" qualifier picks one AddressFormatter binding for this field, keeping it
   * apart from any other AddressFormatter binding.
   */
  @Named("defaultAddress")
  public static void injectAddressFormatter(SearchResultPageFragment instance,
      AddressFormatter addressFormatter) {
    instance.addressFormatter = addressFormatter;
  }

  /**
   * Writes only the fragment's imageLoader field. The ImageLoaderService passed through
   * DbaFragment_MembersInjector goes to a separate field.
   */
  public static void injectImageLoader(SearchResultPageFragment instance,
      ImageLoaderService imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Like every helper in this class, this assigns a package-visible field directly with no null
   * check. A null value is stored, and a null instance throws NullPointerException.
   */
  public static void injectLocationService(SearchResultPageFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }

  public static void injectAdvertisingHelper(SearchResultPageFragment instance,
      DbaAdvertisingHelper advertisingHelper) {
    instance.advertisingHelper = advertisingHelper;
  }

  public static void injectPreBidService(SearchResultPageFragment instance,
      RtbPreBidService preBidService) {
    instance.preBidService = preBidService;
  }

  public static void injectExperimentService(SearchResultPageFragment instance,
      IExperimentService experimentService) {
    instance.experimentService = experimentService;
  }
}
