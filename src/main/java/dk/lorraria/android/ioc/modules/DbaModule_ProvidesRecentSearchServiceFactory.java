/*
 * Builds a RecentSearchService from an Android Context and a JsonHelper through DbaModule. It uses
 * the same two inputs as the recent-classification factory but calls a different module method.
 * get() resolves both providers, and the static helper makes the module call and rejects a null
 * result.
 */
package dk.lorraria.android.ioc.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.helper.JsonHelper;
import dk.lorraria.android.services.RecentSearchService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesRecentSearchServiceFactory implements Factory<RecentSearchService> {
  public final DbaModule module;

  public final Provider<Context> contextProvider;

  public final Provider<JsonHelper> jsonHelperProvider;

  public DbaModule_ProvidesRecentSearchServiceFactory(DbaModule module,
      Provider<Context> contextProvider, Provider<JsonHelper> jsonHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jsonHelperProvider = jsonHelperProvider;
  }

  /**
   * Each call resolves the Context and the JsonHelper, in that order, before calling the module.
   */
  @Override
  public RecentSearchService get() {
    return providesRecentSearchService(module, contextProvider.get(), jsonHelperProvider.get());
  }

  public static DbaModule_ProvidesRecentSearchServiceFactory create(DbaModule module,
      Provider<Context> contextProvider, Provider<JsonHelper> jsonHelperProvider) {
    return new DbaModule_ProvidesRecentSearchServiceFactory(module, contextProvider, jsonHelperProvider);
  }

  /**
   * Usable without providers when the Context and JsonHelper are already available.
   */
  public static RecentSearchService providesRecentSearchService(DbaModule instance, Context context,
      JsonHelper jsonHelper) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRecentSearchService(context, jsonHelper));
  }
}
