/*
 * Dagger factory for SyiHubPresenter: it holds one provider per constructor dependency and, on
 * each get, pulls a value from every provider and builds the presenter through newInstance.
 */
package dk.lorraria.android.ui.syi;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory;

import javax.inject.Provider;

public final class SyiHubPresenter_Factory implements Factory<SyiHubPresenter> {
  private final Provider<SyiModel> modelProvider;

  private final Provider<SyiPictureModel> pictureModelProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FieldPresenterFactory> fieldPresenterFactoryProvider;

  public SyiHubPresenter_Factory(Provider<SyiModel> modelProvider,
      Provider<SyiPictureModel> pictureModelProvider, Provider<Resources> resourcesProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    this.modelProvider = modelProvider;
    this.pictureModelProvider = pictureModelProvider;
    this.resourcesProvider = resourcesProvider;
    this.fieldPresenterFactoryProvider = fieldPresenterFactoryProvider;
  }

  /**
   * Each call builds a new presenter; whether dependencies are shared depends on how their
   * providers are scoped.
   */
  @Override
  public SyiHubPresenter get() {
    return newInstance(modelProvider.get(), pictureModelProvider.get(), resourcesProvider.get(), fieldPresenterFactoryProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory.
   */
  public static SyiHubPresenter_Factory create(Provider<SyiModel> modelProvider,
      Provider<SyiPictureModel> pictureModelProvider, Provider<Resources> resourcesProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    return new SyiHubPresenter_Factory(modelProvider, pictureModelProvider, resourcesProvider, fieldPresenterFactoryProvider);
  }

  /**
   * Calls the package-private injected constructor from within the same package.
   */
  public static SyiHubPresenter newInstance(SyiModel model, SyiPictureModel pictureModel,
      Resources resources, FieldPresenterFactory fieldPresenterFactory) {
    return new SyiHubPresenter(model, pictureModel, resources, fieldPresenterFactory);
  }
}
