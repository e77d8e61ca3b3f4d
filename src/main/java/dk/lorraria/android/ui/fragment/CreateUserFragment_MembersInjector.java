/*
 * Fills a CreateUserFragment's dependency fields: the six base-fragment values go through
 * DbaFragment_MembersInjector's static setters, and a FieldPresenterFactory goes through the
 * setter here. The constructor and create store the providers, and they are queried only inside
 * injectMembers, with one get() per provider per call.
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

public final class CreateUserFragment_MembersInjector implements MembersInjector<CreateUserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  /**
   * This is the only provider specific to this fragment. It is unqualified because no other
   * FieldPresenterFactory provider is present.
   */
  private final Provider<FieldPresenterFactory> fieldPresenterFactoryProvider;

  public CreateUserFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsProvider = settingsProvider;
    this.gdprHandlerProvider = gdprHandlerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.fieldPresenterFactoryProvider = fieldPresenterFactoryProvider;
  }

  public static MembersInjector<CreateUserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    // Returns the injector as MembersInjector<CreateUserFragment>. The argument order must match
    // the constructor's, which follows the field list.
    return new CreateUserFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider, fieldPresenterFactoryProvider);
  }

  @Override
  public void injectMembers(CreateUserFragment instance) {
    // Injecting the same fragment twice repeats every get() and overwrites the fields already set.
    DbaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DbaFragment_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    DbaFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    DbaFragment_MembersInjector.injectGdprHandler(instance, gdprHandlerProvider.get());
    DbaFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    DbaFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    // This field is set after the shared fields. The setter only assigns, so the order affects
    // only when this provider is asked.
    injectFieldPresenterFactory(instance, fieldPresenterFactoryProvider.get());
  }

  /**
   * The setter is static, so it needs no injector instance. The target field must not be private,
   * or this write from another class would not compile.
   */
  public static void injectFieldPresenterFactory(CreateUserFragment instance,
      FieldPresenterFactory fieldPresenterFactory) {
    instance.fieldPresenterFactory = fieldPresenterFactory;
  }
}
