/*
 * Supplies a SharingHelper by calling DbaModule.providesSharingHelper$dba_storeRelease with a
 * Context taken from the context provider. The result must be non-null, and nothing is cached
 * here, so every get() asks the module again.
 */
package dk.lorraria.android.ioc.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.social.SharingHelper;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesSharingHelper$dba_storeReleaseFactory implements Factory<SharingHelper> {
  public final DbaModule module;

  public final Provider<Context> contextProvider;

  public DbaModule_ProvidesSharingHelper$dba_storeReleaseFactory(DbaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharingHelper get() {
    // The Context is fetched anew on each call; which Context arrives depends on the provider's
    // binding, not on this class.
    return providesSharingHelper$dba_storeRelease(module, contextProvider.get());
  }

  public static DbaModule_ProvidesSharingHelper$dba_storeReleaseFactory create(DbaModule module,
      Provider<Context> contextProvider) {
    return new DbaModule_ProvidesSharingHelper$dba_storeReleaseFactory(module, contextProvider);
  }

  public static SharingHelper providesSharingHelper$dba_storeRelease(DbaModule instance,
      Context context) {
    // Throws NullPointerException if the module method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesSharingHelper$dba_storeRelease(context));
  }
}
