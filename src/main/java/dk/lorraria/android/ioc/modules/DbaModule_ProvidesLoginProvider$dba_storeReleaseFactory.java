/*
 * Supplies the LoginProvider binding from DbaModule using six dependencies: the backend API, two
 * login services, the app state manager, the login use cases and Pulse tracking. get() resolves
 * each provider once, in constructor order. It passes the results to the static
 * providesLoginProvider$dba_storeRelease, which calls the module and refuses a null result. Both
 * login services are built on every call, whatever the module then does with them.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.feature.login.data.LoginServiceQA;
import dk.lorraria.android.feature.login.data.LoginServiceOblera;
import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.feature.login.domain.usecase.LoginUseCases;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesLoginProvider$dba_storeReleaseFactory implements Factory<LoginProvider> {
  public final DbaModule module;

  public final Provider<BackendApi> backendApiProvider;

  /**
   * The six providers are passed by position, but their types all differ, so a reordering in
   * create() or get() would not compile rather than silently swapping values.
   */
  public final Provider<LoginServiceOblera> loginServiceObleraProvider;

  public final Provider<LoginServiceQA> loginServiceQAProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  public final Provider<LoginUseCases> loginUseCasesProvider;

  public final Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider;

  /**
   * Stores every provider unchecked; a null provider is only noticed when get() calls it.
   */
  public DbaModule_ProvidesLoginProvider$dba_storeReleaseFactory(DbaModule module,
      Provider<BackendApi> backendApiProvider,
      Provider<LoginServiceOblera> loginServiceObleraProvider,
      Provider<LoginServiceQA> loginServiceQAProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<LoginUseCases> loginUseCasesProvider,
      Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider) {
    this.module = module;
    this.backendApiProvider = backendApiProvider;
    this.loginServiceObleraProvider = loginServiceObleraProvider;
    this.loginServiceQAProvider = loginServiceQAProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.loginUseCasesProvider = loginUseCasesProvider;
    this.pulseTrackingInterfaceProvider = pulseTrackingInterfaceProvider;
  }

  @Override
  public LoginProvider get() {
    // Arguments are evaluated left to right, so backendApiProvider runs first and
    // pulseTrackingInterfaceProvider last; an exception from any of them skips the rest and the
    // module call.
    return providesLoginProvider$dba_storeRelease(module, backendApiProvider.get(), loginServiceObleraProvider.get(), loginServiceQAProvider.get(), appStateManagerProvider.get(), loginUseCasesProvider.get(), pulseTrackingInterfaceProvider.get());
  }

  public static DbaModule_ProvidesLoginProvider$dba_storeReleaseFactory create(DbaModule module,
      Provider<BackendApi> backendApiProvider,
      Provider<LoginServiceOblera> loginServiceObleraProvider,
      Provider<LoginServiceQA> loginServiceQAProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<LoginUseCases> loginUseCasesProvider,
      Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider) {
    return new DbaModule_ProvidesLoginProvider$dba_storeReleaseFactory(module, backendApiProvider, loginServiceObleraProvider, loginServiceQAProvider, appStateManagerProvider, loginUseCasesProvider, pulseTrackingInterfaceProvider);
  }

  public static LoginProvider providesLoginProvider$dba_storeRelease(DbaModule instance,
      BackendApi backendApi, LoginServiceOblera loginServiceOblera,
      LoginServiceQA loginServiceQA, IAppStateManager appStateManager,
      LoginUseCases loginUseCases, PulseTrackingInterface pulseTrackingInterface) {
    // Throws NullPointerException if the module returns null, so a LoginProvider from this factory
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginProvider$dba_storeRelease(backendApi, loginServiceOblera, loginServiceQA, appStateManager, loginUseCases, pulseTrackingInterface));
  }
}
