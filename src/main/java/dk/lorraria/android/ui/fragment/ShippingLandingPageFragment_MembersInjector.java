/*
 * Fills the dependency fields of a ShippingLandingPageFragment after construction. The constructor
 * and create only store eight providers. injectMembers asks each provider for a value once per
 * call, passes six values through DbaFragment_MembersInjector, then sets the fragment's
 * loginService and userService fields with the two static helpers. Values are fetched per
 * injection, so injecting the same fragment twice overwrites every field with whatever the
 * providers return the second time.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.services.LoginService;
import dk.lorraria.android.services.UserService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.gdpr.ui.GdprHandler;

import javax.inject.Provider;

public final class ShippingLandingPageFragment_MembersInjector implements MembersInjector<ShippingLandingPageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  /**
   * Held as a Provider like the others, so no LoginService is obtained until injectMembers calls
   * get().
   */
  private final Provider<LoginService> loginServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public ShippingLandingPageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<LoginService> loginServiceProvider, Provider<UserService> userServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsProvider = settingsProvider;
    this.gdprHandlerProvider = gdprHandlerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it exposes the result only as
   * MembersInjector<ShippingLandingPageFragment>.
   */
  public static MembersInjector<ShippingLandingPageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<LoginService> loginServiceProvider, Provider<UserService> userServiceProvider) {
    return new ShippingLandingPageFragment_MembersInjector(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider, loginServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(ShippingLandingPageFragment instance) {
    // The DbaFragment_MembersInjector fields go first. A provider that throws stops the sequence,
    // so loginService and userService stay unset if any earlier get() fails.
    DbaFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DbaFragment_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    DbaFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
    DbaFragment_MembersInjector.injectGdprHandler(instance, gdprHandlerProvider.get());
    DbaFragment_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    DbaFragment_MembersInjector.injectImageLoaderService(instance, imageLoaderServiceProvider.get());
    // Login service is set before user service. The two writes are independent, so this order only
    // decides which field is left unset when a get() throws.
    injectLoginService(instance, loginServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no null check. A null loginService is stored,
   * and a null instance throws NullPointerException.
   */
  public static void injectLoginService(ShippingLandingPageFragment instance,
      LoginService loginService) {
    instance.loginService = loginService;
  }

  /**
   * Same direct assignment, applied to userService.
   */
  public static void injectUserService(ShippingLandingPageFragment instance,
      UserService userService) {
    instance.userService = userService;
  }
}
