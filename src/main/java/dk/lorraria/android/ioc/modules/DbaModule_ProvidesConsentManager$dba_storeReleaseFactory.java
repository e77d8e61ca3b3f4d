/*
 * Dagger factory that supplies a ConsentManager built by DbaModule from a PulseTrackingInterface.
 * get() fetches the tracking interface from its provider and forwards it to the static helper,
 * which calls the module and turns a null return into a NullPointerException.
 */
package dk.lorraria.android.ioc.modules;

import com.oblera.smdprivacy.consent.ConsentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface;

import javax.inject.Provider;

/**
 * The Singleton scope appears only in metadata; this class creates a new manager on every get()
 * and relies on the component for reuse.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesConsentManager$dba_storeReleaseFactory implements Factory<ConsentManager> {
  public final DbaModule module;

  public final Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider;

  public DbaModule_ProvidesConsentManager$dba_storeReleaseFactory(DbaModule module,
      Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider) {
    this.module = module;
    this.pulseTrackingInterfaceProvider = pulseTrackingInterfaceProvider;
  }

  @Override
  public ConsentManager get() {
    // The tracking interface is resolved on each call, so its own scoping decides whether managers
    // share one instance.
    return providesConsentManager$dba_storeRelease(module, pulseTrackingInterfaceProvider.get());
  }

  public static DbaModule_ProvidesConsentManager$dba_storeReleaseFactory create(
      DbaModule module, Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider) {
    return new DbaModule_ProvidesConsentManager$dba_storeReleaseFactory(module, pulseTrackingInterfaceProvider);
  }

  public static ConsentManager providesConsentManager$dba_storeRelease(DbaModule instance,
      PulseTrackingInterface pulseTrackingInterface) {
    // checkNotNullFromProvides makes sure no null ConsentManager is handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesConsentManager$dba_storeRelease(pulseTrackingInterface));
  }
}
