/*
 * Fills the six fields that every DbaFragment carries from stored providers: a view-model factory,
 * a JSON helper, settings, a GDPR handler, an app state manager and an image loader service.
 * Besides its own injectMembers, its public static setters are the shared entry point for these
 * six fields. Each subclass injector shown calls them, so changing one of these setters changes
 * how every one of those fragment types is filled.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.ui.viewmodel.DbaViewModel;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.gdpr.ui.GdprHandler;

import javax.inject.Provider;

/**
 * The VM type parameter is only carried through to DbaFragment<VM>. The setters never touch the
 * view model, so one injector serves any DbaViewModel subtype.
 */
public final class DbaFragment_MembersInjector<VM extends DbaViewModel> implements MembersInjector<DbaFragment<VM>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<JsonHelper> jsonHelperProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<GdprHandler> gdprHandlerProvider;

  private final Provider<IAppStateManager> appStateManagerProvider;

  private final Provider<ImageLoaderService> imageLoaderServiceProvider;

  public DbaFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.jsonHelperProvider = jsonHelperProvider;
    this.settingsProvider = settingsProvider;
    this.gdprHandlerProvider = gdprHandlerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.imageLoaderServiceProvider = imageLoaderServiceProvider;
  }

  public static <VM extends DbaViewModel> MembersInjector<DbaFragment<VM>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<JsonHelper> jsonHelperProvider, Provider<ApplicationSettings> settingsProvider,
      Provider<GdprHandler> gdprHandlerProvider, Provider<IAppStateManager> appStateManagerProvider,
      Provider<ImageLoaderService> imageLoaderServiceProvider) {
    // The caller fixes VM through the target type at the call site. The providers themselves do
    // not depend on VM.
    return new DbaFragment_MembersInjector<VM>(viewModelFactoryProvider, jsonHelperProvider, settingsProvider, gdprHandlerProvider, appStateManagerProvider, imageLoaderServiceProvider);
  }

  @Override
  public void injectMembers(DbaFragment<VM> instance) {
    // These are the same six setters, in the same order, as the opening block of each subclass
    // injector. A DbaFragment injected directly therefore gets these fields set the same way as
    // one injected as a subclass.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectJsonHelper(instance, jsonHelperProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectGdprHandler(instance, gdprHandlerProvider.get());
    injectAppStateManager(instance, appStateManagerProvider.get());
    injectImageLoaderService(instance, imageLoaderServiceProvider.get());
  }

  /**
   * Each setter is generic in VM so subclass injectors can pass their concrete fragment, with VM
   * bound from that fragment's declared superclass.
   */
  public static <VM extends DbaViewModel> void injectViewModelFactory(DbaFragment<VM> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <VM extends DbaViewModel> void injectJsonHelper(DbaFragment<VM> instance,
      JsonHelper jsonHelper) {
    instance.jsonHelper = jsonHelper;
  }

  public static <VM extends DbaViewModel> void injectSettings(DbaFragment<VM> instance,
      ApplicationSettings settings) {
    instance.settings = settings;
  }

  public static <VM extends DbaViewModel> void injectGdprHandler(DbaFragment<VM> instance,
      GdprHandler gdprHandler) {
    instance.gdprHandler = gdprHandler;
  }

  public static <VM extends DbaViewModel> void injectAppStateManager(DbaFragment<VM> instance,
      IAppStateManager appStateManager) {
    instance.appStateManager = appStateManager;
  }

  /**
   * This is the last of the shared setters. Like the others, it assigns without any check, and the
   * field must be writable from this class.
   */
  public static <VM extends DbaViewModel> void injectImageLoaderService(DbaFragment<VM> instance,
      ImageLoaderService imageLoaderService) {
    instance.imageLoaderService = imageLoaderService;
  }
}
