/*
 * Builds AccountSettingsViewModel instances for Dagger from four providers: user profile, login,
 * Android Resources and app state manager. get resolves each provider at call time and passes the
 * results to newInstance. newInstance is the one place that calls the constructor, so its argument
 * order must match the constructor's parameter order.
 */
package dk.lorraria.android.feature.user.presentation;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.util.IAppStateManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  public final Provider<UserProfileProvider> userProfileProviderProvider;

  public final Provider<LoginProvider> loginProviderProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  public AccountSettingsViewModel_Factory(Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<LoginProvider> loginProviderProvider, Provider<Resources> resourcesProvider,
      Provider<IAppStateManager> appStateManagerProvider) {
    this.userProfileProviderProvider = userProfileProviderProvider;
    this.loginProviderProvider = loginProviderProvider;
    this.resourcesProvider = resourcesProvider;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // Providers are read in constructor order on every call, and each call builds a new view
    // model; nothing here caches the result.
    return newInstance(userProfileProviderProvider.get(), loginProviderProvider.get(), resourcesProvider.get(), appStateManagerProvider.get());
  }

  /**
   * create only wraps the constructor and stores the providers without calling them, so no
   * dependency is resolved until get runs.
   */
  public static AccountSettingsViewModel_Factory create(
      Provider<UserProfileProvider> userProfileProviderProvider,
      Provider<LoginProvider> loginProviderProvider, Provider<Resources> resourcesProvider,
      Provider<IAppStateManager> appStateManagerProvider) {
    return new AccountSettingsViewModel_Factory(userProfileProviderProvider, loginProviderProvider, resourcesProvider, appStateManagerProvider);
  }

  /**
   * Builds the view model from ready objects without any providers; the four values are passed
   * straight through unchecked.
   */
  public static AccountSettingsViewModel newInstance(UserProfileProvider userProfileProvider,
      LoginProvider loginProvider, Resources resources, IAppStateManager appStateManager) {
    return new AccountSettingsViewModel(userProfileProvider, loginProvider, resources, appStateManager);
  }
}
