/*
 * Supplies an OkHttp HttpLoggingInterceptor by passing Android Resources to
 * DbaModule.providesLoggingInterceptor$dba_storeRelease; the module decides how the interceptor is
 * configured, not this class.
 */
package dk.lorraria.android.ioc.modules;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Singleton scope is recorded as metadata; each get() still builds the interceptor through the
 * module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbaModule_ProvidesLoggingInterceptor$dba_storeReleaseFactory implements Factory<HttpLoggingInterceptor> {
  public final DbaModule module;

  public final Provider<Resources> resourcesProvider;

  public DbaModule_ProvidesLoggingInterceptor$dba_storeReleaseFactory(DbaModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Resources are taken from the provider on every call, before the module is invoked.
    return providesLoggingInterceptor$dba_storeRelease(module, resourcesProvider.get());
  }

  public static DbaModule_ProvidesLoggingInterceptor$dba_storeReleaseFactory create(
      DbaModule module, Provider<Resources> resourcesProvider) {
    return new DbaModule_ProvidesLoggingInterceptor$dba_storeReleaseFactory(module, resourcesProvider);
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor$dba_storeRelease(
      DbaModule instance, Resources resources) {
    // The module must not return null; if it does, NullPointerException is thrown instead of
    // returning an interceptor.
    return Preconditions.checkNotNullFromProvides(instance.providesLoggingInterceptor$dba_storeRelease(resources));
  }
}
