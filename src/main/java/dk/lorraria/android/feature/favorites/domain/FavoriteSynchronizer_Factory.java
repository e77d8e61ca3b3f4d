/*
 * Builds FavoriteSynchronizer instances for Dagger from three providers: a file-backed favorites
 * service, an API-backed favorites service and a login provider. create wraps the providers once,
 * and each get call asks every provider for a value and passes them to newInstance, which calls
 * the constructor. newInstance can also be called directly when the three dependencies are already
 * at hand.
 */
package dk.lorraria.android.feature.favorites.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.services.impl.ApiFavoriteService;
import dk.lorraria.android.services.impl.FileFavoriteService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteSynchronizer_Factory implements Factory<FavoriteSynchronizer> {
  /**
   * Providers are held rather than resolved here, so no dependency is fetched until get runs.
   */
  public final Provider<FileFavoriteService> fileFavoriteServiceProvider;

  public final Provider<ApiFavoriteService> apiFavoriteServiceProvider;

  public final Provider<LoginProvider> loginProvider;

  public FavoriteSynchronizer_Factory(
      Provider<FileFavoriteService> fileFavoriteServiceProvider,
      Provider<ApiFavoriteService> apiFavoriteServiceProvider,
      Provider<LoginProvider> loginProvider) {
    this.fileFavoriteServiceProvider = fileFavoriteServiceProvider;
    this.apiFavoriteServiceProvider = apiFavoriteServiceProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public FavoriteSynchronizer get() {
    // Providers are queried in constructor parameter order: file service, API service, then login;
    // whether each call yields a new or shared object depends on the provider's binding, not on
    // this class.
    return newInstance(fileFavoriteServiceProvider.get(), apiFavoriteServiceProvider.get(), loginProvider.get());
  }

  public static FavoriteSynchronizer_Factory create(
      Provider<FileFavoriteService> fileFavoriteServiceProvider,
      Provider<ApiFavoriteService> apiFavoriteServiceProvider,
      Provider<LoginProvider> loginProvider) {
    // Same as calling the constructor; kept as a static entry point for the component wiring.
    return new FavoriteSynchronizer_Factory(fileFavoriteServiceProvider, apiFavoriteServiceProvider, loginProvider);
  }

  public static FavoriteSynchronizer newInstance(FileFavoriteService fileFavoriteService,
      ApiFavoriteService apiFavoriteService, LoginProvider loginProvider) {
    return new FavoriteSynchronizer(fileFavoriteService, apiFavoriteService, loginProvider);
  }
}
