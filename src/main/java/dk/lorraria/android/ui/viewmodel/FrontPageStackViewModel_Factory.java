/*
 * Creates FrontPageStackViewModel objects, the widest set of dependencies among these view models.
 * The constructor stores seven providers: tracking, favorites, the REST API, login, location
 * selection, taxonomy and resources. Each get() call resolves all seven providers once, in that
 * fixed order, and passes the values to newInstance. newInstance calls the FrontPageStackViewModel
 * constructor with the same order. No instance is kept, so every get() gives a new view model.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.api.retrofit.DbaRestApi;
import dk.lorraria.android.services.FavoriteService;
import dk.lorraria.android.services.LoginService;
import dk.lorraria.android.services.TaxonomyService;
import dk.lorraria.android.services.UserSelectLocationService;
import dk.lorraria.android.tracking.CtrTrackingInterface;

import javax.inject.Provider;

public final class FrontPageStackViewModel_Factory implements Factory<FrontPageStackViewModel> {
  /**
   * Supplies the CtrTrackingInterface, the first of the seven constructor arguments.
   */
  private final Provider<CtrTrackingInterface> ctrTrackingProvider;

  private final Provider<FavoriteService> favoriteServiceProvider;

  /**
   * Supplies the DbaRestApi, which is passed third, between the favorite service and the login
   * service.
   */
  private final Provider<DbaRestApi> dbaApiProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<UserSelectLocationService> userSelectLocationServiceProvider;

  private final Provider<TaxonomyService> taxonomyServiceProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public FrontPageStackViewModel_Factory(
      Provider<CtrTrackingInterface> ctrTrackingProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<DbaRestApi> dbaApiProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<UserSelectLocationService> userSelectLocationServiceProvider,
      Provider<TaxonomyService> taxonomyServiceProvider,
      Provider<Resources> resourcesProvider) {
    this.ctrTrackingProvider = ctrTrackingProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.dbaApiProvider = dbaApiProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.userSelectLocationServiceProvider = userSelectLocationServiceProvider;
    this.taxonomyServiceProvider = taxonomyServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FrontPageStackViewModel get() {
    // Provider order here must match newInstance's parameter list, because each value is passed by
    // position.
    return newInstance(
        ctrTrackingProvider.get(),
        favoriteServiceProvider.get(),
        dbaApiProvider.get(),
        loginServiceProvider.get(),
        userSelectLocationServiceProvider.get(),
        taxonomyServiceProvider.get(),
        resourcesProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same seven providers in the same order.
   */
  public static FrontPageStackViewModel_Factory create(
      Provider<CtrTrackingInterface> ctrTrackingProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<DbaRestApi> dbaApiProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<UserSelectLocationService> userSelectLocationServiceProvider,
      Provider<TaxonomyService> taxonomyServiceProvider,
      Provider<Resources> resourcesProvider) {
    return new FrontPageStackViewModel_Factory(
        ctrTrackingProvider,
        favoriteServiceProvider,
        dbaApiProvider,
        loginServiceProvider,
        userSelectLocationServiceProvider,
        taxonomyServiceProvider,
        resourcesProvider);
  }

  /**
   * Builds the view model from seven values that are already resolved and skips the providers;
   * get() delegates here.
   */
  public static FrontPageStackViewModel newInstance(
      CtrTrackingInterface ctrTrackingInterface,
      FavoriteService favoriteService,
      DbaRestApi dbaApi,
      LoginService loginService,
      UserSelectLocationService userSelectLocationService,
      TaxonomyService taxonomyService,
      Resources resources) {
    return new FrontPageStackViewModel(
        ctrTrackingInterface,
        favoriteService,
        dbaApi,
        loginService,
        userSelectLocationService,
        taxonomyService,
        resources);
  }
}
