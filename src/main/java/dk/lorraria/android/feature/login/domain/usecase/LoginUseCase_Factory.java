/*
 * Supplies LoginUseCase objects built from a UserProfileProvider and a DeviceTokenService, each
 * taken from its own stored provider. get resolves both and passes them to newInstance, which
 * hands them to the constructor in the same order.
 */
package dk.lorraria.android.feature.login.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.services.DeviceTokenService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<DeviceTokenService> deviceTokenServiceProvider;

  public LoginUseCase_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<DeviceTokenService> deviceTokenServiceProvider) {
    this.userProfileProvider = userProfileProvider;
    this.deviceTokenServiceProvider = deviceTokenServiceProvider;
  }

  @Override
  public LoginUseCase get() {
    // Java evaluates arguments left to right, so the profile provider is resolved before the
    // device token service on every call. If the first lookup throws, the second provider is never
    // asked.
    return newInstance(userProfileProvider.get(), deviceTokenServiceProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<UserProfileProvider> userProfileProvider,
      Provider<DeviceTokenService> deviceTokenServiceProvider) {
    return new LoginUseCase_Factory(userProfileProvider, deviceTokenServiceProvider);
  }

  /**
   * Builds a use case from instances already at hand, with no provider lookups.
   */
  public static LoginUseCase newInstance(UserProfileProvider userProfileProvider,
      DeviceTokenService deviceTokenService) {
    return new LoginUseCase(userProfileProvider, deviceTokenService);
  }
}
