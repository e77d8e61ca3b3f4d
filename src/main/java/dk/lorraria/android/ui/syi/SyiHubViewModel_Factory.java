/*
 * Produces SyiHubViewModel objects from five Providers: the SyiModel, the SyiPictureModel,
 * Resources, the login provider and the app state manager. create and the constructor only store
 * the Providers. Each get resolves all five in parameter order and builds a new view model through
 * newInstance.
 */
package dk.lorraria.android.ui.syi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyiHubViewModel_Factory implements Factory<SyiHubViewModel> {
  // SyiHubFragment is also given a SyiModel, through its own Provider. Both get one object only if
  // the Providers behind them return the same instance.
  public final Provider<SyiModel> syiModelProvider;

  public final Provider<SyiPictureModel> syiPictureModelProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<LoginProvider> loginProviderProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  public SyiHubViewModel_Factory(Provider<SyiModel> syiModelProvider,
      Provider<SyiPictureModel> syiPictureModelProvider, Provider<Resources> resourcesProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<IAppStateManager> appStateManagerProvider) {
    this.syiModelProvider = syiModelProvider;
    this.syiPictureModelProvider = syiPictureModelProvider;
    this.resourcesProvider = resourcesProvider;
    this.loginProviderProvider = loginProviderProvider;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public SyiHubViewModel get() {
    // The five Providers are asked in turn. If one throws, the later ones are not called and no
    // view model is made.
    return newInstance(syiModelProvider.get(), syiPictureModelProvider.get(), resourcesProvider.get(), loginProviderProvider.get(), appStateManagerProvider.get());
  }

  public static SyiHubViewModel_Factory create(Provider<SyiModel> syiModelProvider,
      Provider<SyiPictureModel> syiPictureModelProvider, Provider<Resources> resourcesProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<IAppStateManager> appStateManagerProvider) {
    return new SyiHubViewModel_Factory(syiModelProvider, syiPictureModelProvider, resourcesProvider, loginProviderProvider, appStateManagerProvider);
  }

  // The parameter order here is the constructor's. Callers that hold the values can skip the
  // Providers.
  public static SyiHubViewModel newInstance(SyiModel syiModel, SyiPictureModel syiPictureModel,
      Resources resources, LoginProvider loginProvider, IAppStateManager appStateManager) {
    return new SyiHubViewModel(syiModel, syiPictureModel, resources, loginProvider, appStateManager);
  }
}
