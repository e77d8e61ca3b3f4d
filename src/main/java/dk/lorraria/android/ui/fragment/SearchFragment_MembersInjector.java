/*
 * Fills the dependency fields of a SearchFragment after it has been constructed, following
 * Dagger's MembersInjector contract. The constructor and create only store seven providers.
 * injectMembers calls each provider's get() once per injection, passes the first six values to
 * DbaFragment_MembersInjector, and then writes the hitsFormatter field itself. Nothing is cached
 * between calls, so every injection receives whatever the providers return at that moment.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.formatters.NumberFormatter;
import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.gdpr.ui.GdprHandler;

import javax.inject.Named;
import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Providers are held instead of values, so no dependency is created or looked up until
   * injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  private final Provider<NumberFormatter> hitsFormatterProvider;

  public SearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<NumberFormatter> hitsFormatterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsProvider = settingsProvider;
    this.gdprHandlerProvider = gdprHandlerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.hitsFormatterProvider = hitsFormatterProvider;
  }

  /**
   * Static factory that matches the constructor; it returns the result typed as the
   * MembersInjector interface, so callers need not name this class.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<NumberFormatter> hitsFormatterProvider) {
    return new SearchFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider, hitsFormatterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The six fields set through DbaFragment_MembersInjector come first, in the same order as in
    // every injector shown here. If any get() throws, the exception leaves that field and every
    // later one unassigned.
    DbaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DbaFragment_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    DbaFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    DbaFragment_MembersInjector.injectGdprHandler(instance, gdprHandlerProvider.get());
    DbaFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    DbaFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    injectHitsFormatter(instance, hitsFormatterProvider.get());
  }

  /**
   * The qualifier ties this field to the NumberFormatter binding named "suggstionHitsFormatter",
   * apart from any other NumberFormatter binding. The direct field write works only because
   * hitsFormatter is visible to this package. A null value is stored as is, and a null instance
   * throws NullPointerException.
   */
  @Named("suggstionHitsFormatter")
  public static void injectHitsFormatter(SearchFragment instance, NumberFormatter hitsFormatter) {
    instance.hitsFormatter = hitsFormatter;
  }
}
