/*
 * Fills three fields of a FavoritesFragment: its view-model factory, a login redirector and an
 * Oblera login service. create stores one provider per field, and injectMembers pulls a value from
 * each provider and writes it through the matching static inject method. The static setters assign
 * the fragment's fields directly, so those fields must be visible to this package and can also be
 * set one at a time. The fields stay unset until injectMembers runs, so the fragment must be
 * injected before it reads them.
 */
package dk.lorraria.android.feature.favorites.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.feature.login.data.LoginServiceOblera;
import dk.lorraria.android.feature.login.domain.LoginRedirector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<LoginRedirector> loginRedirectorProvider;

  public final Provider<LoginServiceOblera> obleraLoginServiceProvider;

  public FavoritesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginRedirector> loginRedirectorProvider,
      Provider<LoginServiceOblera> obleraLoginServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginRedirectorProvider = loginRedirectorProvider;
    this.obleraLoginServiceProvider = obleraLoginServiceProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginRedirector> loginRedirectorProvider,
      Provider<LoginServiceOblera> obleraLoginServiceProvider) {
    return new FavoritesFragment_MembersInjector(viewModelFactoryProvider, loginRedirectorProvider, obleraLoginServiceProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // The three providers are asked in turn on every call, so injecting a second fragment fetches
    // values again rather than reusing the first ones, unless the providers themselves return
    // shared objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginRedirector(instance, loginRedirectorProvider.get());
    injectObleraLoginService(instance, obleraLoginServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("dk.lorraria.android.feature.favorites.presentation.FavoritesFragment.viewModelFactory")
  public static void injectViewModelFactory(FavoritesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check; a null factory ends up in the fragment as is.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.favorites.presentation.FavoritesFragment.loginRedirector")
  public static void injectLoginRedirector(FavoritesFragment instance,
      LoginRedirector loginRedirector) {
    instance.loginRedirector = loginRedirector;
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.favorites.presentation.FavoritesFragment.obleraLoginService")
  public static void injectObleraLoginService(FavoritesFragment instance,
      LoginServiceOblera obleraLoginService) {
    instance.obleraLoginService = obleraLoginService;
  }
}
