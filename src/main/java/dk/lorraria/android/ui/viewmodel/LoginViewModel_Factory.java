/*
 * Creates LoginViewModel objects. get() resolves a LoginModel provider and a Resources provider
 * and passes both values to newInstance, which calls the constructor and returns a new view model
 * each time.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.ui.model.LoginModel;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginModel> mModelProvider;

  private final Provider<Resources> mResourcesProvider;

  public LoginViewModel_Factory(
      Provider<LoginModel> mModelProvider, Provider<Resources> mResourcesProvider) {
    this.mModelProvider = mModelProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  @Override
  public LoginViewModel get() {
    // Resolves the model before resources, matching the constructor's parameter order.
    return newInstance(mModelProvider.get(), mResourcesProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginModel> mModelProvider, Provider<Resources> mResourcesProvider) {
    return new LoginViewModel_Factory(mModelProvider, mResourcesProvider);
  }

  /**
   * Builds the view model from values that are already resolved; get() delegates here.
   */
  public static LoginViewModel newInstance(LoginModel model, Resources resources) {
    return new LoginViewModel(model, resources);
  }
}
