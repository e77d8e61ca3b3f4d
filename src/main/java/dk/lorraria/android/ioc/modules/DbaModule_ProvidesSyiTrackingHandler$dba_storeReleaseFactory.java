/*
 * Supplies a SyiTrackingHandlerInterface by calling
 * DbaModule.providesSyiTrackingHandler$dba_storeRelease, which takes no arguments. The result is
 * checked for null, and nothing is stored besides the module, so each get() calls the module
 * method again.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.tracking.SyiTrackingHandlerInterface;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesSyiTrackingHandler$dba_storeReleaseFactory implements Factory<SyiTrackingHandlerInterface> {
  public final DbaModule module;

  // Only the module is needed because the module method has no parameters; a null module fails at
  // the first get().
  public DbaModule_ProvidesSyiTrackingHandler$dba_storeReleaseFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public SyiTrackingHandlerInterface get() {
    // No providers are resolved, so the result depends only on the module method.
    return providesSyiTrackingHandler$dba_storeRelease(module);
  }

  public static DbaModule_ProvidesSyiTrackingHandler$dba_storeReleaseFactory create(
      DbaModule module) {
    return new DbaModule_ProvidesSyiTrackingHandler$dba_storeReleaseFactory(module);
  }

  public static SyiTrackingHandlerInterface providesSyiTrackingHandler$dba_storeRelease(
      DbaModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSyiTrackingHandler$dba_storeRelease());
  }
}
