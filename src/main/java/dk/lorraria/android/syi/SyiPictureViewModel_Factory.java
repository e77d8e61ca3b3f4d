/*
 * Creates SyiPictureViewModel objects from five providers: the picture model, the listing model,
 * the tracking handler, the settings and the resources. The constructor and create only keep the
 * providers. get() resolves them in that order each time and forwards the results to newInstance,
 * which calls the view model constructor with the same argument order.
 */
package dk.lorraria.android.syi;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.tracking.SyiTrackingHandlerInterface;
import dk.lorraria.android.ui.syi.SyiModel;
import dk.lorraria.android.ui.syi.SyiPictureModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyiPictureViewModel_Factory implements Factory<SyiPictureViewModel> {
  public final Provider<SyiPictureModel> syiPictureModelProvider;

  public final Provider<SyiModel> syiModelProvider;

  /**
   * The provided type is the SyiTrackingHandlerInterface interface, so the view model receives
   * whichever implementation is bound to that interface.
   */
  public final Provider<SyiTrackingHandlerInterface> syiTrackingHandlerProvider;

  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public final Provider<Resources> resourcesProvider;

  public SyiPictureViewModel_Factory(Provider<SyiPictureModel> syiPictureModelProvider, Provider<SyiModel> syiModelProvider,
      Provider<SyiTrackingHandlerInterface> syiTrackingHandlerProvider, Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<Resources> resourcesProvider) {
    this.syiPictureModelProvider = syiPictureModelProvider;
    this.syiModelProvider = syiModelProvider;
    this.syiTrackingHandlerProvider = syiTrackingHandlerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SyiPictureViewModel get() {
    // Every call queries all five providers again and builds a new view model. An exception from
    // any provider ends the call before the constructor runs.
    return newInstance(syiPictureModelProvider.get(), syiModelProvider.get(), syiTrackingHandlerProvider.get(), applicationSettingsProvider.get(), resourcesProvider.get());
  }

  public static SyiPictureViewModel_Factory create(Provider<SyiPictureModel> syiPictureModelProvider,
      Provider<SyiModel> syiModelProvider, Provider<SyiTrackingHandlerInterface> syiTrackingHandlerProvider,
      Provider<ApplicationSettings> applicationSettingsProvider, Provider<Resources> resourcesProvider) {
    return new SyiPictureViewModel_Factory(syiPictureModelProvider, syiModelProvider, syiTrackingHandlerProvider, applicationSettingsProvider, resourcesProvider);
  }

  /**
   * The parameter order here must stay identical to the view model constructor, because get()
   * relies on it when passing the resolved values through.
   */
  public static SyiPictureViewModel newInstance(SyiPictureModel syiPictureModel, SyiModel syiModel,
      SyiTrackingHandlerInterface syiTrackingHandler, ApplicationSettings applicationSettings, Resources resources) {
    return new SyiPictureViewModel(syiPictureModel, syiModel, syiTrackingHandler, applicationSettings, resources);
  }
}
