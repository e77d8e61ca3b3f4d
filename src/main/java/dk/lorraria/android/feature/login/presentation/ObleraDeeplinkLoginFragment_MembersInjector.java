/*
 * Fills two fields of an ObleraDeeplinkLoginFragment: its view model factory and its
 * LoginServiceOblera. injectMembers resolves both providers, factory first, and passes each value
 * to a static setter. The setters only assign the field, so callers holding a value can use them
 * directly. The providers are stored at construction and asked again on every injectMembers call.
 */
package dk.lorraria.android.feature.login.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.feature.login.data.LoginServiceOblera;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ObleraDeeplinkLoginFragment_MembersInjector implements MembersInjector<ObleraDeeplinkLoginFragment> {
  /**
   * Both providers are final and fixed for the life of this injector. Every fragment it fills
   * draws from the same two providers.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<LoginServiceOblera> obleraLoginServiceProvider;

  public ObleraDeeplinkLoginFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginServiceOblera> obleraLoginServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.obleraLoginServiceProvider = obleraLoginServiceProvider;
  }

  public static MembersInjector<ObleraDeeplinkLoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginServiceOblera> obleraLoginServiceProvider) {
    return new ObleraDeeplinkLoginFragment_MembersInjector(viewModelFactoryProvider, obleraLoginServiceProvider);
  }

  @Override
  public void injectMembers(ObleraDeeplinkLoginFragment instance) {
    // The view model factory is set before the login service is requested. If the second provider
    // throws, the fragment is left with its factory set but no service.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectObleraLoginService(instance, obleraLoginServiceProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.login.presentation.ObleraDeeplinkLoginFragment.viewModelFactory")
  public static void injectViewModelFactory(ObleraDeeplinkLoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation string records the qualified name of the field this method assigns.
   */
  @InjectedFieldSignature("dk.lorraria.android.feature.login.presentation.ObleraDeeplinkLoginFragment.obleraLoginService")
  public static void injectObleraLoginService(ObleraDeeplinkLoginFragment instance,
      LoginServiceOblera obleraLoginService) {
    // Assigns unconditionally, replacing any service set before, including null if null is passed.
    instance.obleraLoginService = obleraLoginService;
  }
}
