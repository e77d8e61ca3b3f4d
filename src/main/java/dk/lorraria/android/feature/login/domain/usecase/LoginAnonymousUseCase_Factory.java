/*
 * Supplies LoginAnonymousUseCase objects whose single dependency, a UserProfileProvider, comes
 * from a stored provider. get resolves that dependency and forwards it to newInstance, which calls
 * the constructor and does nothing more.
 */
package dk.lorraria.android.feature.login.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.user.domain.UserProfileProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginAnonymousUseCase_Factory implements Factory<LoginAnonymousUseCase> {
  public final Provider<UserProfileProvider> userProfileProvider;

  public LoginAnonymousUseCase_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public LoginAnonymousUseCase get() {
    // Resolved on every get call, so the provider's binding, not this class, decides whether
    // successive use cases share one profile provider.
    return newInstance(userProfileProvider.get());
  }

  public static LoginAnonymousUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new LoginAnonymousUseCase_Factory(userProfileProvider);
  }

  public static LoginAnonymousUseCase newInstance(UserProfileProvider userProfileProvider) {
    return new LoginAnonymousUseCase(userProfileProvider);
  }
}
