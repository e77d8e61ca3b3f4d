/*
 * Wires TelleTixViewModel with a TelleTixService, the LoginService and Android Resources. create()
 * and the constructor capture the providers. newInstance does the actual construction, both for
 * get() and for callers that already hold the three dependencies.
 */
package dk.lorraria.android.ui.viewmodel;

import android.content.res.Resources;

import dagger.internal.Factory;

import dk.lorraria.android.services.LoginService;
import dk.lorraria.android.services.TelleTixService;

import javax.inject.Provider;

/**
 * Builds a TelleTixViewModel from three providers. Nothing is cached: every get() returns a
 * new view model and asks each provider once.
 */
public final class TelleTixViewModel_Factory implements Factory<TelleTixViewModel> {
  /**
   * Supplies the TelleTixService, which is the first argument handed to the TelleTixViewModel
   * constructor.
   */
  private final Provider<TelleTixService> searchAgentServiceProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<Resources> resProvider;

  public TelleTixViewModel_Factory(
      Provider<TelleTixService> searchAgentServiceProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<Resources> resProvider) {
    this.searchAgentServiceProvider = searchAgentServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.resProvider = resProvider;
  }

  @Override
  public TelleTixViewModel get() {
    // The providers are read left to right: the service, then the login service, then Resources.
    // An exception from any of them aborts construction before the view model exists.
    return newInstance(
        searchAgentServiceProvider.get(), loginServiceProvider.get(), resProvider.get());
  }

  public static TelleTixViewModel_Factory create(
      Provider<TelleTixService> searchAgentServiceProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<Resources> resProvider) {
    return new TelleTixViewModel_Factory(
        searchAgentServiceProvider, loginServiceProvider, resProvider);
  }

  /**
   * Performs no checks of its own, so null arguments reach the TelleTixViewModel constructor
   * unchanged.
   */
  public static TelleTixViewModel newInstance(
      TelleTixService searchAgentService, LoginService loginService, Resources res) {
    return new TelleTixViewModel(searchAgentService, loginService, res);
  }
}
