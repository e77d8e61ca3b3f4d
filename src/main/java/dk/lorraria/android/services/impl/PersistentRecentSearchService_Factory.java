/*
 * Produces PersistentRecentSearchService instances from a Context and a JsonHelper, both obtained
 * through providers. get() reads the context provider before the JSON helper provider and passes
 * both values to newInstance, which invokes the constructor. Because no result is kept, each call
 * gives a fresh service, and newInstance can also be called directly with ready values.
 */
package dk.lorraria.android.services.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.helper.JsonHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersistentRecentSearchService_Factory implements Factory<PersistentRecentSearchService> {
  /**
   * Resolved on every get(), so the service receives whatever context the provider yields at that
   * moment.
   */
  public final Provider<Context> contextProvider;

  public final Provider<JsonHelper> jsonHelperProvider;

  public PersistentRecentSearchService_Factory(Provider<Context> contextProvider,
      Provider<JsonHelper> jsonHelperProvider) {
    this.contextProvider = contextProvider;
    this.jsonHelperProvider = jsonHelperProvider;
  }

  @Override
  public PersistentRecentSearchService get() {
    return newInstance(contextProvider.get(), jsonHelperProvider.get());
  }

  public static PersistentRecentSearchService_Factory create(Provider<Context> contextProvider,
      Provider<JsonHelper> jsonHelperProvider) {
    return new PersistentRecentSearchService_Factory(contextProvider, jsonHelperProvider);
  }

  public static PersistentRecentSearchService newInstance(Context context,
      JsonHelper jsonHelper) {
    return new PersistentRecentSearchService(context, jsonHelper);
  }
}
