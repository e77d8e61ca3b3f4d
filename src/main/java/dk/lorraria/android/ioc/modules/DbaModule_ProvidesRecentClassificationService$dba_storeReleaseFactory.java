/*
 * Builds a RecentClassificationService by passing an Android Context and a JsonHelper to
 * DbaModule's provider method. The two providers are stored at construction and resolved only
 * inside get(). The static helper makes the module call and guarantees a non-null result.
 */
package dk.lorraria.android.ioc.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.services.RecentClassificationService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesRecentClassificationService$dba_storeReleaseFactory implements Factory<RecentClassificationService> {
  public final DbaModule module;

  /**
   * The Context comes from whichever binding supplies it to this provider. This class does not
   * choose between an application and an activity context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<JsonHelper> jsonHelperProvider;

  public DbaModule_ProvidesRecentClassificationService$dba_storeReleaseFactory(DbaModule module,
      Provider<Context> contextProvider, Provider<JsonHelper> jsonHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jsonHelperProvider = jsonHelperProvider;
  }

  /**
   * Resolves the Context first and then the JsonHelper, and calls the module again on every
   * invocation.
   */
  @Override
  public RecentClassificationService get() {
    return providesRecentClassificationService$dba_storeRelease(module, contextProvider.get(), jsonHelperProvider.get());
  }

  public static DbaModule_ProvidesRecentClassificationService$dba_storeReleaseFactory create(
      DbaModule module, Provider<Context> contextProvider,
      Provider<JsonHelper> jsonHelperProvider) {
    return new DbaModule_ProvidesRecentClassificationService$dba_storeReleaseFactory(module, contextProvider, jsonHelperProvider);
  }

  public static RecentClassificationService providesRecentClassificationService$dba_storeRelease(
      DbaModule instance, Context context, JsonHelper jsonHelper) {
    // checkNotNullFromProvides turns a null return into a NullPointerException, so a missing
    // service fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.providesRecentClassificationService$dba_storeRelease(context, jsonHelper));
  }
}
