/*
 * Fills four fields of a SyiMenuFragment: the ViewModel factory, a login provider, a login
 * redirector and a concrete login service. All four providers are stored at construction and
 * resolved again on every injectMembers call, in declaration order. Each static setter assigns one
 * field directly, which requires that field to be non-private and visible to this package.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.feature.login.data.LoginServiceOblera;
import dk.lorraria.android.feature.login.domain.LoginProvider;
import dk.lorraria.android.feature.login.domain.LoginRedirector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SyiMenuFragment_MembersInjector implements MembersInjector<SyiMenuFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Typed by the LoginProvider abstraction, unlike the concrete login service field below.
   */
  public final Provider<LoginProvider> loginProviderProvider;

  /**
   * Resolved once per injection, like every other provider here.
   */
  public final Provider<LoginRedirector> loginRedirectorProvider;

  /**
   * This field is typed by the concrete LoginServiceOblera class, so the graph needs a binding
   * for that class itself.
   */
  public final Provider<LoginServiceOblera> obleraLoginServiceProvider;

  public SyiMenuFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<LoginRedirector> loginRedirectorProvider,
      Provider<LoginServiceOblera> obleraLoginServiceProvider) {
    // Plain assignments only; a null provider is stored as is, and the failure would surface at
    // its get() call during injection.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginProviderProvider = loginProviderProvider;
    this.loginRedirectorProvider = loginRedirectorProvider;
    this.obleraLoginServiceProvider = obleraLoginServiceProvider;
  }

  public static MembersInjector<SyiMenuFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginProvider> loginProviderProvider,
      Provider<LoginRedirector> loginRedirectorProvider,
      Provider<LoginServiceOblera> obleraLoginServiceProvider) {
    // All four parameters are Provider types of different kinds, so the argument order must match
    // the constructor exactly.
    return new SyiMenuFragment_MembersInjector(viewModelFactoryProvider, loginProviderProvider, loginRedirectorProvider, obleraLoginServiceProvider);
  }

  @Override
  public void injectMembers(SyiMenuFragment instance) {
    // Values are set in the order the fields are declared; none of these setters reads another
    // field, so the order carries no dependency.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginProvider(instance, loginProviderProvider.get());
    injectLoginRedirector(instance, loginRedirectorProvider.get());
    // Needs a graph binding for the concrete service class, separate from the LoginProvider
    // binding resolved above.
    injectObleraLoginService(instance, obleraLoginServiceProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.SyiMenuFragment.viewModelFactory")
  public static void injectViewModelFactory(SyiMenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each setter's annotation string names the field it writes and has to follow a rename of that
   * field.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.SyiMenuFragment.loginProvider")
  public static void injectLoginProvider(SyiMenuFragment instance, LoginProvider loginProvider) {
    instance.loginProvider = loginProvider;
  }

  /**
   * Can be called on its own to set just this field, for example from a test.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.SyiMenuFragment.loginRedirector")
  public static void injectLoginRedirector(SyiMenuFragment instance,
      LoginRedirector loginRedirector) {
    instance.loginRedirector = loginRedirector;
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.SyiMenuFragment.obleraLoginService")
  public static void injectObleraLoginService(SyiMenuFragment instance,
      LoginServiceOblera obleraLoginService) {
    // Direct write, so obleraLoginService must stay visible to this package. The annotation
    // string above must name that field.
    instance.obleraLoginService = obleraLoginService;
  }
}
