/*
 * Fills the dependency fields of a ShippingRequestFragment after construction. Seven providers are
 * stored when the injector is built, and injectMembers draws one value from each per call. Six
 * values go to DbaFragment_MembersInjector, and the last, a FieldPresenterFactory, is written by
 * this class's own helper. No values are cached, so each injection reflects what the providers
 * return at that moment.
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

public final class ShippingRequestFragment_MembersInjector implements MembersInjector<ShippingRequestFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  /**
   * The only dependency this injector writes by itself; its provider is called last in
   * injectMembers.
   */
  private final Provider<FieldPresenterFactory> fieldPresenterFactoryProvider;

  /**
   * Only stores the providers. Calling get() here would fix the values at construction instead of
   * at each injection.
   */
  public ShippingRequestFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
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

  public static MembersInjector<ShippingRequestFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    return new ShippingRequestFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider, fieldPresenterFactoryProvider);
  }

  @Override
  public void injectMembers(ShippingRequestFragment instance) {
    // Any exception from a get() call propagates out, leaving that field and every later one
    // unassigned, fieldPresenterFactory included.
    DbaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DbaFragment_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    DbaFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    DbaFragment_MembersInjector.injectGdprHandler(instance, gdprHandlerProvider.get());
    DbaFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    DbaFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    injectFieldPresenterFactory(instance, fieldPresenterFactoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly, without a null check. It is public and static, so
   * any code holding a fragment and a factory can set the field, and a null instance throws
   * NullPointerException.
   */
  public static void injectFieldPresenterFactory(ShippingRequestFragment instance,
      FieldPresenterFactory fieldPresenterFactory) {
    instance.fieldPresenterFactory = fieldPresenterFactory;
  }
}
