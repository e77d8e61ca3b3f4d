/*
 * Injects a StartupActivity's fields from three providers: the JSON helper declared on the base
 * activity, the startup presenter and the favorite synchronizer. The base field is set through
 * BaseActivity_MembersInjector's static method, so inherited fields and subclass fields are filled
 * in one pass.
 */
package dk.lorraria.android.ui.startup;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.favorites.FavoriteSynchronizer;
import dk.lorraria.android.ui.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<StartupPresenter> startupPresenterProvider;

  private final Provider<FavoriteSynchronizer> favoriteSynchronizerProvider;

  public StartupActivity_MembersInjector(Provider<JsonHelper> jsonHelperProvider,
      Provider<StartupPresenter> startupPresenterProvider,
      Provider<FavoriteSynchronizer> favoriteSynchronizerProvider) {
    this.jsonHelperProvider = jsonHelperProvider;
    this.startupPresenterProvider = startupPresenterProvider;
    this.favoriteSynchronizerProvider = favoriteSynchronizerProvider;
  }

  public static MembersInjector<StartupActivity> create(Provider<JsonHelper> jsonHelperProvider,
      Provider<StartupPresenter> startupPresenterProvider,
      Provider<FavoriteSynchronizer> favoriteSynchronizerProvider) {
    return new StartupActivity_MembersInjector(jsonHelperProvider, startupPresenterProvider, favoriteSynchronizerProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    // The inherited field is set first, then the activity's own fields. Each provider is called
    // once per injection.
    BaseActivity_MembersInjector.injectJsonHelper(instance, jsonHelperProvider.get());
    injectStartupPresenter(instance, startupPresenterProvider.get());
    injectFavoriteSynchronizer(instance, favoriteSynchronizerProvider.get());
  }

  /**
   * These static setters apply the same assignment with a value that is already resolved. Because
   * they write the fields directly from another class, those fields cannot be private.
   */
  public static void injectStartupPresenter(StartupActivity instance,
      StartupPresenter startupPresenter) {
    instance.startupPresenter = startupPresenter;
  }

  public static void injectFavoriteSynchronizer(StartupActivity instance,
      FavoriteSynchronizer favoriteSynchronizer) {
    instance.favoriteSynchronizer = favoriteSynchronizer;
  }
}
