/*
 * Supplies a NotificationDismissedReceiver with its DbaNotificationManager. The injector holds one
 * provider; injectMembers reads it and passes the value to the static injectNotificationManager,
 * which assigns the receiver's notificationManager field.
 */
package dk.lorraria.android.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.services.DbaNotificationManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationDismissedReceiver_MembersInjector implements MembersInjector<NotificationDismissedReceiver> {
  public final Provider<DbaNotificationManager> notificationManagerProvider;

  public NotificationDismissedReceiver_MembersInjector(
      Provider<DbaNotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<NotificationDismissedReceiver> create(
      Provider<DbaNotificationManager> notificationManagerProvider) {
    return new NotificationDismissedReceiver_MembersInjector(notificationManagerProvider);
  }

  @Override
  public void injectMembers(NotificationDismissedReceiver instance) {
    // The manager is read from the provider on each injection rather than cached here, so this one
    // object can serve many receivers.
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.notification.NotificationDismissedReceiver.notificationManager")
  public static void injectNotificationManager(NotificationDismissedReceiver instance,
      DbaNotificationManager notificationManager) {
    // The field cannot be private, since it is written from outside the receiver class, from
    // within the same package.
    instance.notificationManager = notificationManager;
  }
}
