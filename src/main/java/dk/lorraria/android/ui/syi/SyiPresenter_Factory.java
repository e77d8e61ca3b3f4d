/*
 * Builds SyiPresenter instances for Dagger from four providers: SyiModel, SyiPictureModel,
 * Resources and a tracking handler. Each get call resolves all four again and constructs a new
 * presenter. create wraps the providers. newInstance skips the providers and builds a presenter
 * from values the caller already has.
 */
package dk.lorraria.android.ui.syi;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.tracking.SyiTrackingHandlerInterface;

import javax.inject.Provider;

public final class SyiPresenter_Factory implements Factory<SyiPresenter> {
  private final Provider<SyiModel> syiModelProvider;

  private final Provider<SyiPictureModel> syiPictureModelProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SyiTrackingHandlerInterface> syiTrackingHandlerProvider;

  /**
   * Only the providers are kept here; none is queried until get runs.
   */
  public SyiPresenter_Factory(Provider<SyiModel> syiModelProvider,
      Provider<SyiPictureModel> syiPictureModelProvider, Provider<Resources> resourcesProvider,
      Provider<SyiTrackingHandlerInterface> syiTrackingHandlerProvider) {
    this.syiModelProvider = syiModelProvider;
    this.syiPictureModelProvider = syiPictureModelProvider;
    this.resourcesProvider = resourcesProvider;
    this.syiTrackingHandlerProvider = syiTrackingHandlerProvider;
  }

  @Override
  public SyiPresenter get() {
    // The dependencies are fetched in constructor order, so a provider that fails stops the
    // presenter from being built.
    return newInstance(syiModelProvider.get(), syiPictureModelProvider.get(), resourcesProvider.get(), syiTrackingHandlerProvider.get());
  }

  public static SyiPresenter_Factory create(Provider<SyiModel> syiModelProvider,
      Provider<SyiPictureModel> syiPictureModelProvider, Provider<Resources> resourcesProvider,
      Provider<SyiTrackingHandlerInterface> syiTrackingHandlerProvider) {
    return new SyiPresenter_Factory(syiModelProvider, syiPictureModelProvider, resourcesProvider, syiTrackingHandlerProvider);
  }

  /**
   * The parameter order must match the SyiPresenter constructor: syi model, picture model,
   * resources, tracking handler.
   */
  public static SyiPresenter newInstance(SyiModel syiModel, SyiPictureModel syiPictureModel,
      Resources resources, SyiTrackingHandlerInterface syiTrackingHandler) {
    return new SyiPresenter(syiModel, syiPictureModel, resources, syiTrackingHandler);
  }
}
