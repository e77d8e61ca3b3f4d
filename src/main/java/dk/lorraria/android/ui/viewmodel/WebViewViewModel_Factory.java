/*
 * Builds WebViewViewModel instances for dependency injection. The constructor or create keeps a
 * Provider of LoginProvider. Each get() asks that provider for a LoginProvider and passes it to
 * newInstance, which only calls the view model's constructor.
 */
package dk.lorraria.android.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.domain.LoginProvider;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  public final Provider<LoginProvider> loginProvider;

  public WebViewViewModel_Factory(Provider<LoginProvider> loginProvider) {
    this.loginProvider = loginProvider;
  }

  @Override
  public WebViewViewModel get() {
    // A LoginProvider is fetched on every call, so whether calls share one depends on how that
    // provider was bound.
    return newInstance(loginProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<LoginProvider> loginProvider) {
    return new WebViewViewModel_Factory(loginProvider);
  }

  public static WebViewViewModel newInstance(LoginProvider loginProvider) {
    return new WebViewViewModel(loginProvider);
  }
}
