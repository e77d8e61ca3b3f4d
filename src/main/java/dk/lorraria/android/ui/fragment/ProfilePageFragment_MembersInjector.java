/*
 * Fills the eight injected fields of a ProfilePageFragment from providers that are stored when the
 * injector is built. injectMembers first calls DbaFragment_MembersInjector's six setters for the
 * base-class fields, then this class's setters for mImageLoader and fieldPresenterFactory. Each
 * provider's get is called once per injection, and the result is written directly into the field,
 * which must therefore be visible from this package.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.gdpr.ui.GdprHandler;

import javax.inject.Provider;

public final class ProfilePageFragment_MembersInjector implements MembersInjector<ProfilePageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  /**
   * This feeds the fragment's own mImageLoader field, while imageLoaderServiceProvider feeds the
   * inherited one. Both are Provider<ImageLoaderService>, so putting one in the other's position
   * compiles and silently swaps the two fields.
   */
  private final Provider<ImageLoaderService> mImageLoaderProvider;

  private final Provider<FieldPresenterFactory> fieldPresenterFactoryProvider;

  public ProfilePageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<ImageLoaderService> mImageLoaderProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsProvider = settingsProvider;
    this.gdprHandlerProvider = gdprHandlerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.fieldPresenterFactoryProvider = fieldPresenterFactoryProvider;
  }

  /**
   * Arguments go to the constructor by position. The two ImageLoaderService providers must stay in
   * this order.
   */
  public static MembersInjector<ProfilePageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<ImageLoaderService> mImageLoaderProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    return new ProfilePageFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider, mImageLoaderProvider, fieldPresenterFactoryProvider);
  }

  @Override
  public void injectMembers(ProfilePageFragment instance) {
    // The inherited fields are set before the fragment's own two. If any get throws, the fields
    // set before it stay assigned and the later ones are not touched.
    DbaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DbaFragment_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    DbaFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    DbaFragment_MembersInjector.injectGdprHandler(instance, gdprHandlerProvider.get());
    DbaFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    DbaFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectFieldPresenterFactory(instance, fieldPresenterFactoryProvider.get());
  }

  /**
   * This is public and static so the field can be set without an injector, the same way the
   * base-class setters are reused above. Whatever is passed in, null included, is stored.
   */
  public static void injectMImageLoader(ProfilePageFragment instance,
      ImageLoaderService mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectFieldPresenterFactory(ProfilePageFragment instance,
      FieldPresenterFactory fieldPresenterFactory) {
    instance.fieldPresenterFactory = fieldPresenterFactory;
  }
}
