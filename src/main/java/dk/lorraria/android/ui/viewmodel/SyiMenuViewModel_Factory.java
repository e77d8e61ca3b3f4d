/*
 * Builds a SyiMenuViewModel for Dagger from a single LoginProvider, resolved anew on each get()
 * and passed to newInstance.
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyiMenuViewModel_Factory implements Factory<SyiMenuViewModel> {
  /**
   * Holds a Provider wrapping a LoginProvider; get() on it yields the LoginProvider.
   */
  public final Provider<LoginProvider> loginProvider;

  public SyiMenuViewModel_Factory(Provider<LoginProvider> loginProvider) {
    this.loginProvider = loginProvider;
  }

  @Override
  public SyiMenuViewModel get() {
    // Each call returns a new view model built from a fresh provider lookup.
    return newInstance(loginProvider.get());
  }

  public static SyiMenuViewModel_Factory create(Provider<LoginProvider> loginProvider) {
    // Returns a new factory each time, since this one carries a provider.
    return new SyiMenuViewModel_Factory(loginProvider);
  }

  public static SyiMenuViewModel newInstance(LoginProvider loginProvider) {
    return new SyiMenuViewModel(loginProvider);
  }
}
