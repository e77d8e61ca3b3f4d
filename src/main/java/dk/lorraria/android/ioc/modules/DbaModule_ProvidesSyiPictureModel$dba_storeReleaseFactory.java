/*
 * Supplies a SyiPictureModel by passing a SyiPictureUploader and the SyiService to
 * DbaModule.providesSyiPictureModel$dba_storeRelease. get() resolves both providers, and the
 * static helper rejects a null result. No model is kept here, so each get() calls the module
 * method again.
 */
package dk.lorraria.android.ioc.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.SyiService;
import dk.lorraria.android.syi.SyiPictureUploader;
import dk.lorraria.android.ui.syi.SyiPictureModel;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DbaModule_ProvidesSyiPictureModel$dba_storeReleaseFactory implements Factory<SyiPictureModel> {
  public final DbaModule module;

  // Read only in get(), together with the SyiService provider, with the uploader resolved first.
  public final Provider<SyiPictureUploader> syiPictureUploaderProvider;

  public final Provider<SyiService> syiServiceProvider;

  public DbaModule_ProvidesSyiPictureModel$dba_storeReleaseFactory(DbaModule module,
      Provider<SyiPictureUploader> syiPictureUploaderProvider,
      Provider<SyiService> syiServiceProvider) {
    this.module = module;
    this.syiPictureUploaderProvider = syiPictureUploaderProvider;
    this.syiServiceProvider = syiServiceProvider;
  }

  @Override
  public SyiPictureModel get() {
    // Both dependencies are fetched before the module runs, so an exception from either provider
    // stops the call before a model exists.
    return providesSyiPictureModel$dba_storeRelease(module, syiPictureUploaderProvider.get(), syiServiceProvider.get());
  }

  public static DbaModule_ProvidesSyiPictureModel$dba_storeReleaseFactory create(DbaModule module,
      Provider<SyiPictureUploader> syiPictureUploaderProvider,
      Provider<SyiService> syiServiceProvider) {
    return new DbaModule_ProvidesSyiPictureModel$dba_storeReleaseFactory(module, syiPictureUploaderProvider, syiServiceProvider);
  }

  public static SyiPictureModel providesSyiPictureModel$dba_storeRelease(DbaModule instance,
      SyiPictureUploader syiPictureUploader, SyiService syiService) {
    // Throws NullPointerException when the module returns null, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesSyiPictureModel$dba_storeRelease(syiPictureUploader, syiService));
  }
}
