/*
 * Builds SyiPicturePresenter instances for Dagger. Each get call pulls a picture model, the shared
 * SyiModel, Resources and a tracking handler from four providers and passes them to the
 * constructor. create wraps the providers in a factory. newInstance builds a presenter directly
 * from values the caller already has.
 */
package dk.lorraria.android.ui.syi;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.tracking.SyiTrackingHandlerInterface;

import javax.inject.Provider;

public final class SyiPicturePresenter_Factory implements Factory<SyiPicturePresenter> {
  private final Provider<SyiPictureModel> mModelProvider;

  private final Provider<SyiModel> mSyiModelProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<SyiTrackingHandlerInterface> syiTrackingHandlerProvider;

  /**
   * The providers are stored unread; nothing is resolved until get is called.
   */
  public SyiPicturePresenter_Factory(Provider<SyiPictureModel> mModelProvider,
      Provider<SyiModel> mSyiModelProvider, Provider<Resources> mResourcesProvider,
      Provider<SyiTrackingHandlerInterface> syiTrackingHandlerProvider) {
    this.mModelProvider = mModelProvider;
    this.mSyiModelProvider = mSyiModelProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.syiTrackingHandlerProvider = syiTrackingHandlerProvider;
  }

  @Override
  public SyiPicturePresenter get() {
    // Each call asks every provider again, so reuse of the dependencies between presenters depends
    // on how the providers are scoped.
    return newInstance(mModelProvider.get(), mSyiModelProvider.get(), mResourcesProvider.get(), syiTrackingHandlerProvider.get());
  }

  public static SyiPicturePresenter_Factory create(Provider<SyiPictureModel> mModelProvider,
      Provider<SyiModel> mSyiModelProvider, Provider<Resources> mResourcesProvider,
      Provider<SyiTrackingHandlerInterface> syiTrackingHandlerProvider) {
    return new SyiPicturePresenter_Factory(mModelProvider, mSyiModelProvider, mResourcesProvider, syiTrackingHandlerProvider);
  }

  /**
   * The argument order must match the SyiPicturePresenter constructor: model, syi model,
   * resources, tracking handler.
   */
  public static SyiPicturePresenter newInstance(SyiPictureModel mModel, SyiModel mSyiModel,
      Resources mResources, SyiTrackingHandlerInterface syiTrackingHandler) {
    return new SyiPicturePresenter(mModel, mSyiModel, mResources, syiTrackingHandler);
  }
}
