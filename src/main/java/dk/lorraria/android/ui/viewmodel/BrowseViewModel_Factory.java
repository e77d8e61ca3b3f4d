/*
 * Builds BrowseViewModel objects behind Dagger's Factory interface. The constructor only stores
 * four providers. Each get() call asks every provider for one value and passes the four values to
 * newInstance, which calls the BrowseViewModel constructor. Nothing is cached, so every get()
 * returns a new view model.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.services.LoginService;
import dk.lorraria.android.services.impl.DbaAdvertisingHelper;
import dk.lorraria.android.ui.model.BrowseModel;

import javax.inject.Provider;

public final class BrowseViewModel_Factory implements Factory<BrowseViewModel> {
  private final Provider<BrowseModel> modelProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<DbaAdvertisingHelper> advertisingHelperProvider;

  /**
   * Stores the providers without calling them, so creating the factory resolves none of the
   * dependencies; that work waits until get() runs.
   */
  public BrowseViewModel_Factory(
      Provider<BrowseModel> modelProvider,
      Provider<Resources> resourcesProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<DbaAdvertisingHelper> advertisingHelperProvider) {
    this.modelProvider = modelProvider;
    this.resourcesProvider = resourcesProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.advertisingHelperProvider = advertisingHelperProvider;
  }

  @Override
  public BrowseViewModel get() {
    // Asks each provider once per call, in the order model, resources, login service, advertising
    // helper, which is the order of newInstance's parameters.
    return newInstance(
        modelProvider.get(),
        resourcesProvider.get(),
        loginServiceProvider.get(),
        advertisingHelperProvider.get());
  }

  /**
   * Static alternative to the constructor that wires a factory from the same four providers.
   */
  public static BrowseViewModel_Factory create(
      Provider<BrowseModel> modelProvider,
      Provider<Resources> resourcesProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<DbaAdvertisingHelper> advertisingHelperProvider) {
    return new BrowseViewModel_Factory(
        modelProvider, resourcesProvider, loginServiceProvider, advertisingHelperProvider);
  }

  /**
   * Builds the view model from values that are already resolved and skips the providers; get()
   * delegates here.
   */
  public static BrowseViewModel newInstance(
      BrowseModel model,
      Resources resources,
      LoginService loginService,
      DbaAdvertisingHelper advertisingHelper) {
    return new BrowseViewModel(model, resources, loginService, advertisingHelper);
  }
}
