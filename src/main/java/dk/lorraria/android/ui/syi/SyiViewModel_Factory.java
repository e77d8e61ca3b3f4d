/*
 * Builds SyiViewModel objects from four Providers: a SyiModel, a SyiPictureModel, a login provider
 * and a tracking handler. get resolves them in that order and passes them to newInstance, which
 * calls the constructor. Every get therefore yields a new view model, while the models it receives
 * are whatever the Providers return.
 */
package dk.lorraria.android.ui.syi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.tracking.SyiTrackingHandlerInterface;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyiViewModel_Factory implements Factory<SyiViewModel> {
  public final Provider<SyiModel> syiModelProvider;

  public final Provider<SyiPictureModel> syiPictureModelProvider;

  public final Provider<LoginProvider> loginProviderProvider;

  // Declared with the interface type, so any implementation the Provider supplies is accepted.
  // newInstance names the resolved value syiTrackingHandler.
  public final Provider<SyiTrackingHandlerInterface> syiTrackingHandlerInterfaceProvider;

  public SyiViewModel_Factory(Provider<SyiModel> syiModelProvider,
      Provider<SyiPictureModel> syiPictureModelProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<SyiTrackingHandlerInterface> syiTrackingHandlerInterfaceProvider) {
    this.syiModelProvider = syiModelProvider;
    this.syiPictureModelProvider = syiPictureModelProvider;
    this.loginProviderProvider = loginProviderProvider;
    this.syiTrackingHandlerInterfaceProvider = syiTrackingHandlerInterfaceProvider;
  }

  @Override
  public SyiViewModel get() {
    // A throwing Provider stops the call before the later Providers are asked and before any view
    // model exists.
    return newInstance(syiModelProvider.get(), syiPictureModelProvider.get(), loginProviderProvider.get(), syiTrackingHandlerInterfaceProvider.get());
  }

  public static SyiViewModel_Factory create(Provider<SyiModel> syiModelProvider,
      Provider<SyiPictureModel> syiPictureModelProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<SyiTrackingHandlerInterface> syiTrackingHandlerInterfaceProvider) {
    return new SyiViewModel_Factory(syiModelProvider, syiPictureModelProvider, loginProviderProvider, syiTrackingHandlerInterfaceProvider);
  }

  // Builds the view model directly from already resolved values, in constructor order, with no
  // null checks.
  public static SyiViewModel newInstance(SyiModel syiModel, SyiPictureModel syiPictureModel,
      LoginProvider loginProvider, SyiTrackingHandlerInterface syiTrackingHandler) {
    return new SyiViewModel(syiModel, syiPictureModel, loginProvider, syiTrackingHandler);
  }
}
