/*
 * Fills four injected fields of an existing MenuFragment: the view model factory, app state
 * manager, login service and login redirector. injectMembers resolves each provider and writes the
 * value straight into the fragment's field through a static setter, so those fields must be
 * reachable from this package. The static setters can also be called one at a time to set a single
 * field without any providers.
 */
package dk.lorraria.android.menu;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.feature.login.data.LoginServiceOblera;
import dk.lorraria.android.feature.login.domain.LoginRedirector;
import dk.lorraria.android.util.IAppStateManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  // Providers are held rather than values, so each injection resolves its dependencies at the
  // moment injectMembers runs.
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  public final Provider<LoginServiceOblera> obleraLoginServiceProvider;

  public final Provider<LoginRedirector> loginRedirectorProvider;

  public MenuFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<LoginServiceOblera> obleraLoginServiceProvider,
      Provider<LoginRedirector> loginRedirectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.obleraLoginServiceProvider = obleraLoginServiceProvider;
    this.loginRedirectorProvider = loginRedirectorProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<LoginServiceOblera> obleraLoginServiceProvider,
      Provider<LoginRedirector> loginRedirectorProvider) {
    return new MenuFragment_MembersInjector(viewModelFactoryProvider, appStateManagerProvider, obleraLoginServiceProvider, loginRedirectorProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // Each provider is queried once per call, in this order; injecting the same fragment twice
    // overwrites all four fields with whatever the providers return then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppStateManager(instance, appStateManagerProvider.get());
    injectObleraLoginService(instance, obleraLoginServiceProvider.get());
    injectLoginRedirector(instance, loginRedirectorProvider.get());
  }

  // InjectedFieldSignature ties this setter to MenuFragment.viewModelFactory; like the other
  // setters, the assignment replaces any earlier value with no null check.
  @InjectedFieldSignature("dk.lorraria.android.menu.MenuFragment.viewModelFactory")
  public static void injectViewModelFactory(MenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("dk.lorraria.android.menu.MenuFragment.appStateManager")
  public static void injectAppStateManager(MenuFragment instance,
      IAppStateManager appStateManager) {
    instance.appStateManager = appStateManager;
  }

  @InjectedFieldSignature("dk.lorraria.android.menu.MenuFragment.obleraLoginService")
  public static void injectObleraLoginService(MenuFragment instance,
      LoginServiceOblera obleraLoginService) {
    instance.obleraLoginService = obleraLoginService;
  }

  @InjectedFieldSignature("dk.lorraria.android.menu.MenuFragment.loginRedirector")
  public static void injectLoginRedirector(MenuFragment instance,
      LoginRedirector loginRedirector) {
    instance.loginRedirector = loginRedirector;
  }
}
