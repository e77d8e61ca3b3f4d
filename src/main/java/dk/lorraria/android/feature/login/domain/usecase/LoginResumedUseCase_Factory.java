/*
 * Creates LoginResumedUseCase objects from a UserProfileProvider that is held behind a provider
 * until get runs. get resolves it and hands it to newInstance, which only invokes the constructor.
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
public final class LoginResumedUseCase_Factory implements Factory<LoginResumedUseCase> {
  public final Provider<UserProfileProvider> userProfileProvider;

  public LoginResumedUseCase_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public LoginResumedUseCase get() {
    // The profile provider is fetched per call, so two get calls may or may not receive the same
    // instance, depending on the provider.
    return newInstance(userProfileProvider.get());
  }

  public static LoginResumedUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new LoginResumedUseCase_Factory(userProfileProvider);
  }

  public static LoginResumedUseCase newInstance(UserProfileProvider userProfileProvider) {
    return new LoginResumedUseCase(userProfileProvider);
  }
}
