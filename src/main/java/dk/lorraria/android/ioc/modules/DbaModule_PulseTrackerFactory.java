/*
 * Supplies the PulseTracker binding by resolving a Context on each get() call and passing it to
 * the module's pulseTracker method, which must return non-null or a NullPointerException is
 * thrown. The module and provider are fixed at construction. Singleton scope is recorded as
 * metadata only, so repeated get() calls here reach the module each time.
 */
package dk.lorraria.android.ioc.modules;

import android.content.Context;

import com.oblera.pulse.tracker.PulseTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_PulseTrackerFactory implements Factory<PulseTracker> {
  public final DbaModule module;

  public final Provider<Context> contextProvider;

  public DbaModule_PulseTrackerFactory(DbaModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PulseTracker get() {
    return pulseTracker(module, contextProvider.get());
  }

  public static DbaModule_PulseTrackerFactory create(DbaModule module,
      Provider<Context> contextProvider) {
    return new DbaModule_PulseTrackerFactory(module, contextProvider);
  }

  public static PulseTracker pulseTracker(DbaModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.pulseTracker(context));
  }
}
