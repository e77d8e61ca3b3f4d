/*
 * Creates FavoritesListViewModel objects from a FavoritesModel provider and a LoginService
 * provider. get() resolves both providers on every call and passes the results to newInstance,
 * which calls the constructor, so no view model is reused.
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.Factory;

import dk.lorraria.android.services.LoginService;
import dk.lorraria.android.ui.model.FavoritesModel;

import javax.inject.Provider;

public final class FavoritesListViewModel_Factory implements Factory<FavoritesListViewModel> {
  private final Provider<FavoritesModel> modelProvider;

  private final Provider<LoginService> loginServiceProvider;

  public FavoritesListViewModel_Factory(
      Provider<FavoritesModel> modelProvider, Provider<LoginService> loginServiceProvider) {
    this.modelProvider = modelProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public FavoritesListViewModel get() {
    // Resolves the model first and the login service second, matching the constructor's order.
    return newInstance(modelProvider.get(), loginServiceProvider.get());
  }

  public static FavoritesListViewModel_Factory create(
      Provider<FavoritesModel> modelProvider, Provider<LoginService> loginServiceProvider) {
    return new FavoritesListViewModel_Factory(modelProvider, loginServiceProvider);
  }

  /**
   * Builds the view model from values that are already resolved; get() delegates here.
   */
  public static FavoritesListViewModel newInstance(
      FavoritesModel model, LoginService loginService) {
    return new FavoritesListViewModel(model, loginService);
  }
}
