/*
 * Fills the dependency fields of a ConversationMessageListFragment from seven providers held since
 * construction. Each injectMembers call fetches a value from every provider. It assigns the six
 * base-fragment fields through DbaFragment_MembersInjector's static setters and finishes with the
 * fragment's own imageLoader field.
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

public final class ConversationMessageListFragment_MembersInjector implements MembersInjector<ConversationMessageListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  /**
   * This provider is separate from imageLoaderServiceProvider even though both produce
   * ImageLoaderService, and each field gets its own get() result.
   */
  private final Provider<ImageLoaderService> imageLoaderProvider;

  public ConversationMessageListFragment_MembersInjector(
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

  public static MembersInjector<ConversationMessageListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<ImageLoaderService> imageLoaderProvider) {
    // Returns the new injector as the MembersInjector interface. The argument order must match the
    // constructor's, because the types alone cannot keep the two ImageLoaderService providers
    // apart.
    return new ConversationMessageListFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ConversationMessageListFragment instance) {
    // This calls the base injector's static setters rather than building an instance of it. Doing
    // so requires ConversationMessageListFragment to be a DbaFragment, which the compiler checks
    // at this call.
    DbaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DbaFragment_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    DbaFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    DbaFragment_MembersInjector.injectGdprHandler(instance, gdprHandlerProvider.get());
    DbaFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    DbaFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    // The subclass field is set last. Since each setter only assigns, moving this line would
    // change only when its provider's get() runs.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * A null imageLoader is stored as given, and a null instance throws a NullPointerException on
   * the assignment.
   */
  public static void injectImageLoader(ConversationMessageListFragment instance,
      ImageLoaderService imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
