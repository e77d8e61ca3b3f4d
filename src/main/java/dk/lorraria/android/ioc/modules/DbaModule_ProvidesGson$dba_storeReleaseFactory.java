/*
 * Supplies the Gson instance that the DbaRestApi factory here takes as a dependency, by calling
 * DbaModule.providesGson$dba_storeRelease with no inputs. get() and create() both lead to the
 * static provision method.
 */
package dk.lorraria.android.ioc.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesGson$dba_storeReleaseFactory implements Factory<Gson> {
  public final DbaModule module;

  public DbaModule_ProvidesGson$dba_storeReleaseFactory(DbaModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson$dba_storeRelease(module);
  }

  public static DbaModule_ProvidesGson$dba_storeReleaseFactory create(DbaModule module) {
    return new DbaModule_ProvidesGson$dba_storeReleaseFactory(module);
  }

  public static Gson providesGson$dba_storeRelease(DbaModule module) {
    // A null from the module becomes an exception, and nothing is cached between calls.
    return Preconditions.checkNotNullFromProvides(module.providesGson$dba_storeRelease());
  }
}
