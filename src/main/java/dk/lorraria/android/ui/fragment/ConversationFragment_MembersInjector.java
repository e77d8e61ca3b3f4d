/*
 * Fills a ConversationFragment's dependency fields from eight stored providers. The six fields
 * shared with the base fragment go through DbaFragment_MembersInjector's static setters, then an
 * image loader and a time-remaining formatter are set through setters defined here. The
 * constructor and create only keep the providers; each provider is resolved once per injectMembers
 * call.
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

public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  /**
   * This is a second ImageLoaderService provider, separate from imageLoaderServiceProvider. That
   * one feeds the base field imageLoaderService, while this one feeds the subclass field
   * imageLoader. Whether the two fields end up holding the same object depends on how each
   * provider is bound.
   */
  private final Provider<ImageLoaderService> imageLoaderProvider;

  private final Provider<NumberFormatter> timeRemainingFormatterProvider;

  public ConversationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<NumberFormatter> timeRemainingFormatterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsProvider = settingsProvider;
    this.gdprHandlerProvider = gdprHandlerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.timeRemainingFormatterProvider = timeRemainingFormatterProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<NumberFormatter> timeRemainingFormatterProvider) {
    // Arguments pass straight through in constructor order. The two ImageLoaderService providers
    // have the same type, so the compiler cannot catch them being swapped.
    return new ConversationFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider, imageLoaderProvider, timeRemainingFormatterProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // The shared fields are set first, through the base injector, so the assignments for
    // DbaFragment's fields stay defined in a single class.
    DbaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DbaFragment_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    DbaFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    DbaFragment_MembersInjector.injectGdprHandler(instance, gdprHandlerProvider.get());
    DbaFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    DbaFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    // This provider is resolved by its own get() call, even if both ImageLoaderService providers
    // are bound to the same source.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTimeRemainingFormatter(instance, timeRemainingFormatterProvider.get());
  }

  public static void injectImageLoader(ConversationFragment instance,
      ImageLoaderService imageLoader) {
    // This is a plain assignment with no null check, and the field must be visible from this
    // package for the write to compile.
    instance.imageLoader = imageLoader;
  }

  /**
   * The qualifier selects which NumberFormatter binding reaches timeRemainingFormatter. It is the
   * only NumberFormatter in this injector, but the name must still match the declared binding.
   */
  @Named("timeRemainingFormatter")
  public static void injectTimeRemainingFormatter(ConversationFragment instance,
      NumberFormatter timeRemainingFormatter) {
    instance.timeRemainingFormatter = timeRemainingFormatter;
  }
}
