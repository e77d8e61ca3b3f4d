/*
 * Supplies a SyiService by passing a Context, the BackendApi and an ImageCompression to
 * DbaModule.providesSyiService$dba_storeRelease. get() resolves the three providers in that order,
 * and the static helper calls the module and rejects a null result. Nothing is cached, so every
 * get() calls the module method again.
 */
package dk.lorraria.android.ioc.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.api.BackendApi;
import dk.lorraria.android.services.SyiService;
import dk.lorraria.android.util.ImageCompression;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesSyiService$dba_storeReleaseFactory implements Factory<SyiService> {
  public final DbaModule module;

  // Which Context is delivered depends on the graph's binding for Context; this class adds nothing
  // to it.
  public final Provider<Context> contextProvider;

  public final Provider<BackendApi> backendApiProvider;

  public final Provider<ImageCompression> imageCompressionProvider;

  // Assigns the module and providers as given, without null checks.
  public DbaModule_ProvidesSyiService$dba_storeReleaseFactory(DbaModule module,
      Provider<Context> contextProvider, Provider<BackendApi> backendApiProvider,
      Provider<ImageCompression> imageCompressionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.backendApiProvider = backendApiProvider;
    this.imageCompressionProvider = imageCompressionProvider;
  }

  @Override
  public SyiService get() {
    // Context, BackendApi and ImageCompression are resolved left to right before the module method
    // runs; any provider exception aborts the call.
    return providesSyiService$dba_storeRelease(module, contextProvider.get(), backendApiProvider.get(), imageCompressionProvider.get());
  }

  public static DbaModule_ProvidesSyiService$dba_storeReleaseFactory create(DbaModule module,
      Provider<Context> contextProvider, Provider<BackendApi> backendApiProvider,
      Provider<ImageCompression> imageCompressionProvider) {
    return new DbaModule_ProvidesSyiService$dba_storeReleaseFactory(module, contextProvider, backendApiProvider, imageCompressionProvider);
  }

  public static SyiService providesSyiService$dba_storeRelease(DbaModule instance, Context context,
      BackendApi backendApi, ImageCompression imageCompression) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSyiService$dba_storeRelease(context, backendApi, imageCompression));
  }
}
