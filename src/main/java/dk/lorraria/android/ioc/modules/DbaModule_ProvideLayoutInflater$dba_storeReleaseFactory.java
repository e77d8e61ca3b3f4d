/*
 * Supplies a LayoutInflater to Dagger from the held DbaModule. get() passes the module to the
 * static helper, which calls the module's provider method and rejects null. The create method
 * builds the factory for a given module.
 */
package dk.lorraria.android.ioc.modules;

import android.view.LayoutInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope appears only as metadata; get() itself does no caching, so every call goes back
 * to the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvideLayoutInflater$dba_storeReleaseFactory implements Factory<LayoutInflater> {
  public final DbaModule module;

  public DbaModule_ProvideLayoutInflater$dba_storeReleaseFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    return provideLayoutInflater$dba_storeRelease(module);
  }

  public static DbaModule_ProvideLayoutInflater$dba_storeReleaseFactory create(DbaModule module) {
    return new DbaModule_ProvideLayoutInflater$dba_storeReleaseFactory(module);
  }

  public static LayoutInflater provideLayoutInflater$dba_storeRelease(DbaModule instance) {
    // checkNotNullFromProvides turns a null inflater from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutInflater$dba_storeRelease());
  }
}
