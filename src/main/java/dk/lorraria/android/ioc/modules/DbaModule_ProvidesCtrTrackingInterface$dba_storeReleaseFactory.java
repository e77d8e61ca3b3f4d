/*
 * Dagger factory that supplies a CtrTrackingInterface built by DbaModule from a
 * CtrTrackingHandler. get() resolves the handler and delegates to the static helper, which calls
 * the module and guards against null, mirroring the CtrTrackingHandlerInterface factory that uses
 * the same handler input.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.tracking.CtrTrackingHandler;
import dk.lorraria.android.tracking.CtrTrackingInterface;

import javax.inject.Provider;

/**
 * With no scope recorded, every request gets the result of a new module call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesCtrTrackingInterface$dba_storeReleaseFactory implements Factory<CtrTrackingInterface> {
  public final DbaModule module;

  public final Provider<CtrTrackingHandler> ctrTrackingHandlerProvider;

  public DbaModule_ProvidesCtrTrackingInterface$dba_storeReleaseFactory(DbaModule module,
      Provider<CtrTrackingHandler> ctrTrackingHandlerProvider) {
    this.module = module;
    this.ctrTrackingHandlerProvider = ctrTrackingHandlerProvider;
  }

  @Override
  public CtrTrackingInterface get() {
    // The handler comes from its provider each time, so its scope decides whether both tracking
    // interfaces wrap one handler.
    return providesCtrTrackingInterface$dba_storeRelease(module, ctrTrackingHandlerProvider.get());
  }

  public static DbaModule_ProvidesCtrTrackingInterface$dba_storeReleaseFactory create(
      DbaModule module, Provider<CtrTrackingHandler> ctrTrackingHandlerProvider) {
    return new DbaModule_ProvidesCtrTrackingInterface$dba_storeReleaseFactory(module, ctrTrackingHandlerProvider);
  }

  public static CtrTrackingInterface providesCtrTrackingInterface$dba_storeRelease(
      DbaModule instance, CtrTrackingHandler ctrTrackingHandler) {
    // A null from the module causes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCtrTrackingInterface$dba_storeRelease(ctrTrackingHandler));
  }
}
