/*
 * Builds a PulseTrackingInterface by passing a PulseTracker and an IExperimentService to
 * DbaModule's provider method. Both providers are stored at construction and resolved only inside
 * get(). The static helper makes the module call and rejects a null result, so the factory path
 * and direct callers follow the same rule.
 */
package dk.lorraria.android.ioc.modules;

import com.oblera.pulse.tracker.PulseTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.dallatec.androidutil.experiments.IExperimentService;
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesPulseTrackingInterfaceFactory implements Factory<PulseTrackingInterface> {
  public final DbaModule module;

  /**
   * Read again on every get(). Whether the same PulseTracker comes back each time depends on this
   * provider, not on this class.
   */
  public final Provider<PulseTracker> pulseTrackerProvider;

  public final Provider<IExperimentService> experimentServiceProvider;

  public DbaModule_ProvidesPulseTrackingInterfaceFactory(DbaModule module,
      Provider<PulseTracker> pulseTrackerProvider,
      Provider<IExperimentService> experimentServiceProvider) {
    this.module = module;
    this.pulseTrackerProvider = pulseTrackerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
  }

  /**
   * The tracker is resolved before the experiment service, in argument order. If the first
   * provider throws, the second is never called.
   */
  @Override
  public PulseTrackingInterface get() {
    return providesPulseTrackingInterface(module, pulseTrackerProvider.get(), experimentServiceProvider.get());
  }

  public static DbaModule_ProvidesPulseTrackingInterfaceFactory create(DbaModule module,
      Provider<PulseTracker> pulseTrackerProvider,
      Provider<IExperimentService> experimentServiceProvider) {
    return new DbaModule_ProvidesPulseTrackingInterfaceFactory(module, pulseTrackerProvider, experimentServiceProvider);
  }

  /**
   * Can be called without a factory when both dependencies already exist.
   */
  public static PulseTrackingInterface providesPulseTrackingInterface(DbaModule instance,
      PulseTracker pulseTracker, IExperimentService experimentService) {
    // A null PulseTrackingInterface from the module makes this throw a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.providesPulseTrackingInterface(pulseTracker, experimentService));
  }
}
