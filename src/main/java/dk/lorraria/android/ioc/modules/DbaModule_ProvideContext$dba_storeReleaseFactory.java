/*
 * Supplies Android's Context to Dagger. get() forwards the held DbaModule to the static helper,
 * which calls the module's provider method and rejects a null result. Callers can build the
 * factory with create, or use the static helper directly when they already hold a module.
 */
package dk.lorraria.android.ioc.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded as metadata here; this class does not cache, so each get()
 * calls the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvideContext$dba_storeReleaseFactory implements Factory<Context> {
  public final DbaModule module;

  public DbaModule_ProvideContext$dba_storeReleaseFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$dba_storeRelease(module);
  }

  public static DbaModule_ProvideContext$dba_storeReleaseFactory create(DbaModule module) {
    return new DbaModule_ProvideContext$dba_storeReleaseFactory(module);
  }

  public static Context provideContext$dba_storeRelease(DbaModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the binding never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext$dba_storeRelease());
  }
}
