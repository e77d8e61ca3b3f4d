/*
 * Fills five fields of a SyiHubFragment: a ViewModel factory, a SyiModel, a SyiPictureModel, an
 * image loader and a field presenter factory. The Providers are stored at construction. Each
 * injectMembers call asks every Provider once and writes the results through one static inject
 * method per field. The fragment receives the SyiModel and SyiPictureModel directly, so it sees
 * the same objects as its view models only if those Providers return shared instances.
 */
package dk.lorraria.android.ui.syi;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyiHubFragment_MembersInjector implements MembersInjector<SyiHubFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Its get is called once per injectMembers, so two fragments get the same SyiModel only if the
  // Provider returns the same one.
  public final Provider<SyiModel> syiModelProvider;

  public final Provider<SyiPictureModel> syiPictureModelProvider;

  public final Provider<ImageLoaderService> imageLoaderServiceProvider;

  public final Provider<FieldPresenterFactory> fieldPresenterFactoryProvider;

  public SyiHubFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SyiModel> syiModelProvider, Provider<SyiPictureModel> syiPictureModelProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.syiModelProvider = syiModelProvider;
    this.syiPictureModelProvider = syiPictureModelProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
    this.fieldPresenterFactoryProvider = fieldPresenterFactoryProvider;
  }

  public static MembersInjector<SyiHubFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SyiModel> syiModelProvider, Provider<SyiPictureModel> syiPictureModelProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    return new SyiHubFragment_MembersInjector(viewModelFactoryProvider, syiModelProvider, syiPictureModelProvider, imageLoaderServiceProvider, fieldPresenterFactoryProvider);
  }

  @Override
  public void injectMembers(SyiHubFragment instance) {
    // The order is fixed, from the ViewModel factory first to the field presenter factory last. A
    // throwing Provider leaves every later field unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSyiModel(instance, syiModelProvider.get());
    injectSyiPictureModel(instance, syiPictureModelProvider.get());
    injectImageLoader(instance, imageLoaderServiceProvider.get());
    injectFieldPresenterFactory(instance, fieldPresenterFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.syi.SyiHubFragment.viewModelFactory")
  public static void injectViewModelFactory(SyiHubFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Each static setter takes a value that is already resolved, so a caller can inject one field
  // without a Provider. None of them checks for null.
  @InjectedFieldSignature("dk.lorraria.android.ui.syi.SyiHubFragment.syiModel")
  public static void injectSyiModel(SyiHubFragment instance, SyiModel syiModel) {
    instance.syiModel = syiModel;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.syi.SyiHubFragment.syiPictureModel")
  public static void injectSyiPictureModel(SyiHubFragment instance,
      SyiPictureModel syiPictureModel) {
    instance.syiPictureModel = syiPictureModel;
  }

  // Named after the field imageLoader rather than the type ImageLoaderService, because the
  // annotation ties it to that field.
  @InjectedFieldSignature("dk.lorraria.android.ui.syi.SyiHubFragment.imageLoader")
  public static void injectImageLoader(SyiHubFragment instance, ImageLoaderService imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.syi.SyiHubFragment.fieldPresenterFactory")
  public static void injectFieldPresenterFactory(SyiHubFragment instance,
      FieldPresenterFactory fieldPresenterFactory) {
    instance.fieldPresenterFactory = fieldPresenterFactory;
  }
}
