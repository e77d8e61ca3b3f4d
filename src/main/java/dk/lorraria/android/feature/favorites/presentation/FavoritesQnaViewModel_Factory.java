/*
 * Builds FavoritesQnaViewModel instances for Dagger from four providers: a favorites service, a
 * login provider, Android Resources and application settings. The constructor or create keeps the
 * providers, get resolves each one and hands the four values to newInstance, and newInstance is
 * the single place that calls the view model's constructor. A change to the view model's
 * constructor parameters needs the matching change in the fields, get, create and newInstance
 * here.
 */
package dk.lorraria.android.feature.favorites.presentation;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.services.FavoriteService;
import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesQnaViewModel_Factory implements Factory<FavoritesQnaViewModel> {
  /**
   * Typed to the FavoriteService interface rather than a file or API implementation; which one
   * arrives is decided by the binding outside this class.
   */
  public final Provider<FavoriteService> favoriteServiceProvider;

  public final Provider<LoginProvider> loginProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public FavoritesQnaViewModel_Factory(Provider<FavoriteService> favoriteServiceProvider,
      Provider<LoginProvider> loginProvider, Provider<Resources> resourcesProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.loginProvider = loginProvider;
    this.resourcesProvider = resourcesProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public FavoritesQnaViewModel get() {
    // Every get call resolves all four providers and builds a new view model; the argument order
    // must match newInstance and the view model constructor.
    return newInstance(favoriteServiceProvider.get(), loginProvider.get(), resourcesProvider.get(), applicationSettingsProvider.get());
  }

  public static FavoritesQnaViewModel_Factory create(
      Provider<FavoriteService> favoriteServiceProvider, Provider<LoginProvider> loginProvider,
      Provider<Resources> resourcesProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new FavoritesQnaViewModel_Factory(favoriteServiceProvider, loginProvider, resourcesProvider, applicationSettingsProvider);
  }

  public static FavoritesQnaViewModel newInstance(FavoriteService favoriteService,
      LoginProvider loginProvider, Resources resources,
      ApplicationSettings applicationSettings) {
    return new FavoritesQnaViewModel(favoriteService, loginProvider, resources, applicationSettings);
  }
}
