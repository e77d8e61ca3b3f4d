/*
 * Creates ProfilePageViewModel objects from three providers: the profile model, login and
 * resources. Each get() resolves all three once and passes them to newInstance, which calls the
 * constructor, so a new view model is built on every call.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.services.LoginService;
import dk.lorraria.android.ui.model.ProfilePageModel;

import javax.inject.Provider;

public final class ProfilePageViewModel_Factory implements Factory<ProfilePageViewModel> {
  private final Provider<ProfilePageModel> modelProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public ProfilePageViewModel_Factory(
      Provider<ProfilePageModel> modelProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<Resources> resourcesProvider) {
    this.modelProvider = modelProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProfilePageViewModel get() {
    // Resolves the model, then the login service, then resources, matching the constructor's
    // parameter order.
    return newInstance(modelProvider.get(), loginServiceProvider.get(), resourcesProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same three providers.
   */
  public static ProfilePageViewModel_Factory create(
      Provider<ProfilePageModel> modelProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<Resources> resourcesProvider) {
    return new ProfilePageViewModel_Factory(modelProvider, loginServiceProvider, resourcesProvider);
  }

  /**
   * Builds the view model from values that are already resolved; get() delegates here.
   */
  public static ProfilePageViewModel newInstance(
      ProfilePageModel model, LoginService loginService, Resources resources) {
    return new ProfilePageViewModel(model, loginService, resources);
  }
}
