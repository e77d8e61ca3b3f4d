/*
 * Fills a ConversationListFragment's dependency fields from seven stored providers. injectMembers
 * resolves each provider with get() and passes the six shared values to
 * DbaFragment_MembersInjector's static setters, then sets the list fragment's own imageLoader
 * here. Nothing is resolved at construction, so a failing provider only surfaces when
 * injectMembers runs.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.gdpr.ui.GdprHandler;

import javax.inject.Provider;

public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  /**
   * This provider has the same type as imageLoaderServiceProvider but is wired to a different
   * field. Its argument position alone decides which provider fills which field.
   */
  private final Provider<ImageLoaderService> imageLoaderProvider;

  public ConversationListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<ImageLoaderService> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsProvider = settingsProvider;
    this.gdprHandlerProvider = gdprHandlerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ConversationListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<ImageLoaderService> imageLoaderProvider) {
    // A thin factory over the constructor. Callers receive the interface type, so they use the
    // injector only through injectMembers.
    return new ConversationListFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ConversationListFragment instance) {
    // If any get() throws, the assignments before it have already happened and the remaining ones
    // are skipped, which leaves the fragment partly filled.
    DbaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DbaFragment_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    DbaFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    DbaFragment_MembersInjector.injectGdprHandler(instance, gdprHandlerProvider.get());
    DbaFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    DbaFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * This setter is public and static, so other code can set this one field without an injector
   * instance, the same way this class uses the base setters.
   */
  public static void injectImageLoader(ConversationListFragment instance,
      ImageLoaderService imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
