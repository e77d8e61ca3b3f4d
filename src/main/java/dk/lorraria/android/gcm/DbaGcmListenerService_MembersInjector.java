/*
 * Fills the three injected fields of a DbaGcmListenerService: application settings, a notification
 * manager and a device token service. Each value comes from its own Provider, kept in final fields
 * set once by the constructor or by create. injectMembers takes one value from each provider and
 * hands it to a static setter that assigns the matching field directly, so those fields must be
 * visible within this package.
 */
package dk.lorraria.android.gcm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.services.DbaNotificationManager;
import dk.lorraria.android.services.DeviceTokenService;
import dk.lorraria.android.settings.ApplicationSettings;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DbaGcmListenerService_MembersInjector implements MembersInjector<DbaGcmListenerService> {
  public final Provider<ApplicationSettings> settingsProvider;

  public final Provider<DbaNotificationManager> notificationManagerProvider;

  public final Provider<DeviceTokenService> tokenServiceProvider;

  public DbaGcmListenerService_MembersInjector(Provider<ApplicationSettings> settingsProvider,
      Provider<DbaNotificationManager> notificationManagerProvider,
      Provider<DeviceTokenService> tokenServiceProvider) {
    this.settingsProvider = settingsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.tokenServiceProvider = tokenServiceProvider;
  }

  // Same as calling the constructor; the providers are stored as given, with no null check.
  public static MembersInjector<DbaGcmListenerService> create(
      Provider<ApplicationSettings> settingsProvider,
      Provider<DbaNotificationManager> notificationManagerProvider,
      Provider<DeviceTokenService> tokenServiceProvider) {
    return new DbaGcmListenerService_MembersInjector(settingsProvider, notificationManagerProvider, tokenServiceProvider);
  }

  @Override
  public void injectMembers(DbaGcmListenerService instance) {
    // Fields are set in a fixed order, settings first. Each provider's get runs once per call, so
    // an exception from a later provider leaves the earlier fields already assigned.
    injectMSettings(instance, settingsProvider.get());
    injectDbaNotificationManager(instance, notificationManagerProvider.get());
    injectTokenService(instance, tokenServiceProvider.get());
  }

  // These static setters let a caller assign a single field on its own, bypassing the providers
  // entirely.
  @InjectedFieldSignature("dk.lorraria.android.gcm.DbaGcmListenerService.mSettings")
  public static void injectMSettings(DbaGcmListenerService instance,
      ApplicationSettings mSettings) {
    instance.mSettings = mSettings;
  }

  @InjectedFieldSignature("dk.lorraria.android.gcm.DbaGcmListenerService.dbaNotificationManager")
  public static void injectDbaNotificationManager(DbaGcmListenerService instance,
      DbaNotificationManager dbaNotificationManager) {
    instance.dbaNotificationManager = dbaNotificationManager;
  }

  @InjectedFieldSignature("dk.lorraria.android.gcm.DbaGcmListenerService.tokenService")
  public static void injectTokenService(DbaGcmListenerService instance,
      DeviceTokenService tokenService) {
    instance.tokenService = tokenService;
  }
}
