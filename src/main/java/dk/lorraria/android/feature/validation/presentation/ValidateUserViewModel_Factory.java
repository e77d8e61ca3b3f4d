/*
 * Builds a new ValidateUserViewModel on every get call from a login provider, Resources and an
 * app-state manager, each pulled from the providers stored at construction.
 */
package dk.lorraria.android.feature.validation.presentation;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.util.IAppStateManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateUserViewModel_Factory implements Factory<ValidateUserViewModel> {
  public final Provider<LoginProvider> loginProviderProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  public ValidateUserViewModel_Factory(Provider<LoginProvider> loginProviderProvider,
      Provider<Resources> resourcesProvider, Provider<IAppStateManager> appStateManagerProvider) {
    this.loginProviderProvider = loginProviderProvider;
    this.resourcesProvider = resourcesProvider;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public ValidateUserViewModel get() {
    // Nothing is cached here: each call fetches fresh arguments from the three providers and
    // constructs a new view model.
    return newInstance(loginProviderProvider.get(), resourcesProvider.get(), appStateManagerProvider.get());
  }

  public static ValidateUserViewModel_Factory create(Provider<LoginProvider> loginProviderProvider,
      Provider<Resources> resourcesProvider, Provider<IAppStateManager> appStateManagerProvider) {
    return new ValidateUserViewModel_Factory(loginProviderProvider, resourcesProvider, appStateManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers, and get delegates
   * here so both paths build the view model the same way.
   */
  public static ValidateUserViewModel newInstance(LoginProvider loginProvider, Resources resources,
      IAppStateManager appStateManager) {
    return new ValidateUserViewModel(loginProvider, resources, appStateManager);
  }
}
