/*
 * Builds CacheDeborkifier objects from an OkHttp Cache for dependency injection. get() fetches a
 * Cache from the provider it holds and passes it to newInstance, which calls the constructor.
 */
package dk.lorraria.android.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CacheDeborkifier_Factory implements Factory<CacheDeborkifier> {
  public final Provider<Cache> cacheProvider;

  public CacheDeborkifier_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CacheDeborkifier get() {
    // The singleton scope is only recorded in the metadata above; this method itself builds a new
    // CacheDeborkifier on every call.
    return newInstance(cacheProvider.get());
  }

  public static CacheDeborkifier_Factory create(Provider<Cache> cacheProvider) {
    return new CacheDeborkifier_Factory(cacheProvider);
  }

  public static CacheDeborkifier newInstance(Cache cache) {
    return new CacheDeborkifier(cache);
  }
}
