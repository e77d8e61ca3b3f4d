/*
 * Builds a SyiPictureUploader around a SyiService. The single stored provider is resolved on each
 * get() call, and the result is passed to newInstance, which calls the uploader's constructor.
 */
package dk.lorraria.android.syi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dk.lorraria.android.services.SyiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyiPictureUploader_Factory implements Factory<SyiPictureUploader> {
  public final Provider<SyiService> syiServiceProvider;

  public SyiPictureUploader_Factory(Provider<SyiService> syiServiceProvider) {
    this.syiServiceProvider = syiServiceProvider;
  }

  @Override
  public SyiPictureUploader get() {
    // A new uploader is returned on every call, each one built with whatever service object the
    // provider yields at that moment.
    return newInstance(syiServiceProvider.get());
  }

  public static SyiPictureUploader_Factory create(Provider<SyiService> syiServiceProvider) {
    return new SyiPictureUploader_Factory(syiServiceProvider);
  }

  public static SyiPictureUploader newInstance(SyiService syiService) {
    return new SyiPictureUploader(syiService);
  }
}
