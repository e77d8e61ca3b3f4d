/*
 * Supplies PulsePersistentData straight from DbaModule, with no other dependencies. get() and the
 * static helper both end in the module call, which is guarded against a null result.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.dallatec.androidutil.tracking.pulse.PulsePersistentData;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesPulsePersistentDataFactory implements Factory<PulsePersistentData> {
  public final DbaModule module;

  public DbaModule_ProvidesPulsePersistentDataFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public PulsePersistentData get() {
    return providesPulsePersistentData(module);
  }

  public static DbaModule_ProvidesPulsePersistentDataFactory create(DbaModule module) {
    return new DbaModule_ProvidesPulsePersistentDataFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null. Otherwise it returns the module's
   * object unchanged.
   */
  public static PulsePersistentData providesPulsePersistentData(DbaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPulsePersistentData());
  }
}
