/*
 * Fills the viewModelFactory and obleraLoginService fields of an ObleraLoginRedirectActivity from
 * two stored providers. Each injectMembers call resolves the factory provider, then the service
 * provider, and writes each result through its own static setter. Those setters do a plain field
 * assignment and can also be called on their own with values the caller already has.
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
public final class ObleraLoginRedirectActivity_MembersInjector implements MembersInjector<ObleraLoginRedirectActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Resolved again on each injection, so every activity receives whatever instance this provider
   * yields at that time.
   */
  public final Provider<LoginServiceOblera> obleraLoginServiceProvider;

  public ObleraLoginRedirectActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginServiceOblera> obleraLoginServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.obleraLoginServiceProvider = obleraLoginServiceProvider;
  }

  public static MembersInjector<ObleraLoginRedirectActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginServiceOblera> obleraLoginServiceProvider) {
    return new ObleraLoginRedirectActivity_MembersInjector(viewModelFactoryProvider, obleraLoginServiceProvider);
  }

  @Override
  public void injectMembers(ObleraLoginRedirectActivity instance) {
    // Fields are written one at a time. A failure while resolving the login service leaves the
    // activity with only its factory assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectObleraLoginService(instance, obleraLoginServiceProvider.get());
  }

  /**
   * Records the qualified name of the activity field written below.
   */
  @InjectedFieldSignature("dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity.viewModelFactory")
  public static void injectViewModelFactory(ObleraLoginRedirectActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.login.presentation.ObleraLoginRedirectActivity.obleraLoginService")
  public static void injectObleraLoginService(ObleraLoginRedirectActivity instance,
      LoginServiceOblera obleraLoginService) {
    // A repeat call overwrites the activity's current service, and a null argument is stored as
    // given.
    instance.obleraLoginService = obleraLoginService;
  }
}
