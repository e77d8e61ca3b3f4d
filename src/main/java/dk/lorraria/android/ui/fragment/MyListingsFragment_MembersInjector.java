/*
 * Fills the ten injected fields of a MyListingsFragment from providers that are stored when the
 * injector is built. injectMembers fills the six base-class fields through
 * DbaFragment_MembersInjector's setters. It then fills the fragment's own timeRemainingFormatter,
 * userService, preferences and sharingHelper through the static setters below. Each call to
 * injectMembers calls get on every provider again, and the results are written directly into the
 * fields.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.formatters.NumberFormatter;
import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.services.UserService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.social.SharingHelper;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.gdpr.ui.GdprHandler;

import javax.inject.Named;
import javax.inject.Provider;

public final class MyListingsFragment_MembersInjector implements MembersInjector<MyListingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  private final Provider<NumberFormatter> timeRemainingFormatterProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * This is a second ApplicationSettings provider. settingsProvider fills the inherited settings
   * field and this one fills the fragment's preferences field. Because the two share a type,
   * swapping them compiles without any error.
   */
  private final Provider<ApplicationSettings> preferencesProvider;

  private final Provider<SharingHelper> sharingHelperProvider;

  public MyListingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<NumberFormatter> timeRemainingFormatterProvider,
      Provider<UserService> userServiceProvider,
      Provider<ApplicationSettings> preferencesProvider,
      Provider<SharingHelper> sharingHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsProvider = settingsProvider;
    this.gdprHandlerProvider = gdprHandlerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.timeRemainingFormatterProvider = timeRemainingFormatterProvider;
    this.userServiceProvider = userServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.sharingHelperProvider = sharingHelperProvider;
  }

  /**
   * create passes the ten providers to the constructor in this exact order. That order is the only
   * link between a provider and the field it fills.
   */
  public static MembersInjector<MyListingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<NumberFormatter> timeRemainingFormatterProvider,
      Provider<UserService> userServiceProvider,
      Provider<ApplicationSettings> preferencesProvider,
      Provider<SharingHelper> sharingHelperProvider) {
    return new MyListingsFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider, timeRemainingFormatterProvider, userServiceProvider, preferencesProvider, sharingHelperProvider);
  }

  @Override
  public void injectMembers(MyListingsFragment instance) {
    // The base-class fields are filled before the fragment's own, so inherited state is in place
    // first. If a get throws partway through, the fields already assigned keep their values.
    DbaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DbaFragment_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    DbaFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    DbaFragment_MembersInjector.injectGdprHandler(instance, gdprHandlerProvider.get());
    DbaFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    DbaFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    // These four calls set only fields that MyListingsFragment declares itself.
    injectTimeRemainingFormatter(instance, timeRemainingFormatterProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSharingHelper(instance, sharingHelperProvider.get());
  }

  /**
   * The qualifier names the NumberFormatter binding this field expects. The assignment itself
   * accepts any formatter, null included.
   */
  @Named("timeRemainingFormatter")
  public static void injectTimeRemainingFormatter(MyListingsFragment instance,
      NumberFormatter timeRemainingFormatter) {
    instance.timeRemainingFormatter = timeRemainingFormatter;
  }

  public static void injectUserService(MyListingsFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectPreferences(MyListingsFragment instance,
      ApplicationSettings preferences) {
    instance.preferences = preferences;
  }

  public static void injectSharingHelper(MyListingsFragment instance,
      SharingHelper sharingHelper) {
    instance.sharingHelper = sharingHelper;
  }
}
