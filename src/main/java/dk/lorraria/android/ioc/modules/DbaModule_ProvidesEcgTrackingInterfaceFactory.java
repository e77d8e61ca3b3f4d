/*
 * Assembles the EcgTrackingInterface from six inputs: an Android Context, the persistent tracking
 * store, the app state manager, the PulseTrackingInterface, the ConsentManager and the BI tracking
 * handler. The six Providers are held from construction. get() resolves each one and hands the
 * instances to the static provision method, which calls DbaModule.providesEcgTrackingInterface and
 * fails on a null result. create() builds the factory from the same module and Providers, in the
 * same order.
 */
package dk.lorraria.android.ioc.modules;

import android.content.Context;

import com.oblera.smdprivacy.consent.ConsentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.tracking.BITrackingHandlerInterface;
import dk.lorraria.android.util.IAppStateManager;
import dk.dallatec.androidutil.tracking.EcgPersistentDataLayerStore;
import dk.dallatec.androidutil.tracking.EcgTrackingInterface;
import dk.dallatec.androidutil.tracking.pulse.PulseTrackingInterface;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesEcgTrackingInterfaceFactory implements Factory<EcgTrackingInterface> {
  public final DbaModule module;

  /**
   * Context goes to the module as the first argument; which Context it is depends on the binding
   * behind this Provider.
   */
  public final Provider<Context> contextProvider;

  public final Provider<EcgPersistentDataLayerStore> trackingInfoProvider;

  public final Provider<IAppStateManager> appStateManagerProvider;

  public final Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider;

  public final Provider<ConsentManager> consentManagerProvider;

  /**
   * The same BITrackingHandlerInterface type is produced by the tag-handler provision method of
   * DbaModule in this package.
   */
  public final Provider<BITrackingHandlerInterface> biTrackingHandlerProvider;

  /**
   * Storing Providers defers creating the tracking dependencies until the interface is requested.
   */
  public DbaModule_ProvidesEcgTrackingInterfaceFactory(DbaModule module,
      Provider<Context> contextProvider,
      Provider<EcgPersistentDataLayerStore> trackingInfoProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<BITrackingHandlerInterface> biTrackingHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.pulseTrackingInterfaceProvider = pulseTrackingInterfaceProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.biTrackingHandlerProvider = biTrackingHandlerProvider;
  }

  @Override
  public EcgTrackingInterface get() {
    // Resolution runs left to right, from contextProvider to biTrackingHandlerProvider. Each get()
    // resolves all six again and calls the module again.
    return providesEcgTrackingInterface(module, contextProvider.get(), trackingInfoProvider.get(), appStateManagerProvider.get(), pulseTrackingInterfaceProvider.get(), consentManagerProvider.get(), biTrackingHandlerProvider.get());
  }

  public static DbaModule_ProvidesEcgTrackingInterfaceFactory create(DbaModule module,
      Provider<Context> contextProvider,
      Provider<EcgPersistentDataLayerStore> trackingInfoProvider,
      Provider<IAppStateManager> appStateManagerProvider,
      Provider<PulseTrackingInterface> pulseTrackingInterfaceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<BITrackingHandlerInterface> biTrackingHandlerProvider) {
    return new DbaModule_ProvidesEcgTrackingInterfaceFactory(module, contextProvider, trackingInfoProvider, appStateManagerProvider, pulseTrackingInterfaceProvider, consentManagerProvider, biTrackingHandlerProvider);
  }

  /**
   * Static form for callers that already hold all six instances; they reach the module in exactly
   * this order.
   */
  public static EcgTrackingInterface providesEcgTrackingInterface(DbaModule module, Context context,
      EcgPersistentDataLayerStore trackingInfo, IAppStateManager appStateManager,
      PulseTrackingInterface pulseTrackingInterface,
      ConsentManager consentManager, BITrackingHandlerInterface biTrackingHandlerInterface) {
    // A null from the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesEcgTrackingInterface(context, trackingInfo, appStateManager, pulseTrackingInterface, consentManager, biTrackingHandlerInterface));
  }
}
