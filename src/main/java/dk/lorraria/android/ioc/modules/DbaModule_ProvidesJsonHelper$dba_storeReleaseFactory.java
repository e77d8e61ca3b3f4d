/*
 * Supplies the JsonHelper binding by passing a Gson instance taken from gsonProvider to
 * DbaModule.providesJsonHelper$dba_storeRelease.
 */
package dk.lorraria.android.ioc.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.helper.JsonHelper;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesJsonHelper$dba_storeReleaseFactory implements Factory<JsonHelper> {
  public final DbaModule module;

  /**
   * Gson is resolved lazily: gsonProvider.get() runs only inside get(), once per call.
   */
  public final Provider<Gson> gsonProvider;

  public DbaModule_ProvidesJsonHelper$dba_storeReleaseFactory(DbaModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonHelper get() {
    // A failure in gsonProvider propagates before the module is called.
    return providesJsonHelper$dba_storeRelease(module, gsonProvider.get());
  }

  public static DbaModule_ProvidesJsonHelper$dba_storeReleaseFactory create(DbaModule module,
      Provider<Gson> gsonProvider) {
    return new DbaModule_ProvidesJsonHelper$dba_storeReleaseFactory(module, gsonProvider);
  }

  /**
   * Static entry point taking a ready Gson, so the module can be called without a provider; it
   * never returns null and throws NullPointerException instead.
   */
  public static JsonHelper providesJsonHelper$dba_storeRelease(DbaModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesJsonHelper$dba_storeRelease(gson));
  }
}
