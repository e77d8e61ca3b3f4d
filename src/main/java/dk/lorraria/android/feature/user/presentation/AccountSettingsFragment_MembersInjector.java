/*
 * Fills the two injectable fields of an AccountSettingsFragment, its ViewModelProvider.Factory and
 * its LoginRedirector, from Dagger providers held since construction. injectMembers pulls one
 * value from each provider and hands it to the matching static setter, which writes the field
 * directly. Either setter can also be called alone with a ready value.
 */
package dk.lorraria.android.feature.user.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.feature.login.domain.LoginRedirector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<LoginRedirector> loginRedirectorProvider;

  public AccountSettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginRedirector> loginRedirectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginRedirectorProvider = loginRedirectorProvider;
  }

  public static MembersInjector<AccountSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginRedirector> loginRedirectorProvider) {
    return new AccountSettingsFragment_MembersInjector(viewModelFactoryProvider, loginRedirectorProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // The factory is fetched and set before the redirector. Each injectMembers call asks both
    // providers again, so whether the fragment gets shared or fresh objects depends on how the
    // providers are bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginRedirector(instance, loginRedirectorProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.user.presentation.AccountSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the target field must stay non-private and in this package;
    // making it private breaks compilation here.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("dk.lorraria.android.feature.user.presentation.AccountSettingsFragment.loginRedirector")
  public static void injectLoginRedirector(AccountSettingsFragment instance,
      LoginRedirector loginRedirector) {
    instance.loginRedirector = loginRedirector;
  }
}
