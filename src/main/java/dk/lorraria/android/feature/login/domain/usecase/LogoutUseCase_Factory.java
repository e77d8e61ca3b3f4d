/*
 * Builds LogoutUseCase instances from five dependencies: application settings, the device token
 * service, the user profile provider, LoginServiceOblera and a PulseTrackingInterface. Each
 * dependency is held as a provider and resolved only when get runs. It is then passed to
 * newInstance, which calls the LogoutUseCase constructor with the same argument order. create and
 * the public constructor do the same thing: they only store the providers.
 */
package dk.lorraria.android.feature.login.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.feature.login.data.LoginServiceOblera;
import dk.lorraria.android.feature.user.domain.UserProfileProvider;
import dk.lorraria.android.services.DeviceTokenService;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * All five fields are final and set once in the constructor. A null provider stored here only
   * surfaces as a NullPointerException on the first get.
   */
  public final Provider<ApplicationSettings> applicationSettingsProvider;

  public final Provider<DeviceTokenService> deviceTokenServiceProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<LoginServiceOblera> loginServiceObleraProvider;

  public final Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider;

  public LogoutUseCase_Factory(Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<DeviceTokenService> deviceTokenServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<LoginServiceOblera> loginServiceObleraProvider,
      Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.deviceTokenServiceProvider = deviceTokenServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.loginServiceObleraProvider = loginServiceObleraProvider;
    this.pulseTrackingInterfaceProvider = pulseTrackingInterfaceProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Resolves the providers left to right, settings first and tracking last, once per call. An
    // exception from any one of them aborts the build before the later providers are asked.
    return newInstance(applicationSettingsProvider.get(), deviceTokenServiceProvider.get(), userProfileProvider.get(), loginServiceObleraProvider.get(), pulseTrackingInterfaceProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<DeviceTokenService> deviceTokenServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<LoginServiceOblera> loginServiceObleraProvider,
      Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider) {
    return new LogoutUseCase_Factory(applicationSettingsProvider, deviceTokenServiceProvider, userProfileProvider, loginServiceObleraProvider, pulseTrackingInterfaceProvider);
  }

  public static LogoutUseCase newInstance(ApplicationSettings applicationSettings,
      DeviceTokenService deviceTokenService, UserProfileProvider userProfileProvider,
      LoginServiceOblera loginServiceOblera, PulseTrackingInterface pulseTrackingInterface) {
    // The argument order must match the LogoutUseCase constructor exactly. The five types are
    // distinct, so a misordering is caught at compile time.
    return new LogoutUseCase(applicationSettings, deviceTokenService, userProfileProvider, loginServiceOblera, pulseTrackingInterface);
  }
}
