/*
 * Supplies the NotificationLifecycleService binding by calling
 * DbaModule.providesNotificationLifecycleService$dba_storeRelease, which takes no arguments, and
 * null-checking its result.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.NotificationLifecycleService;

/**
 * The Singleton scope is only recorded; get() itself calls the module again each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesNotificationLifecycleService$dba_storeReleaseFactory implements Factory<NotificationLifecycleService> {
  public final DbaModule module;

  public DbaModule_ProvidesNotificationLifecycleService$dba_storeReleaseFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public NotificationLifecycleService get() {
    return providesNotificationLifecycleService$dba_storeRelease(module);
  }

  /**
   * create() and the constructor are interchangeable; the module reference is stored as is, so a
   * null module throws only when get() runs.
   */
  public static DbaModule_ProvidesNotificationLifecycleService$dba_storeReleaseFactory create(
      DbaModule module) {
    return new DbaModule_ProvidesNotificationLifecycleService$dba_storeReleaseFactory(module);
  }

  public static NotificationLifecycleService providesNotificationLifecycleService$dba_storeRelease(
      DbaModule instance) {
    // Null from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationLifecycleService$dba_storeRelease());
  }
}
