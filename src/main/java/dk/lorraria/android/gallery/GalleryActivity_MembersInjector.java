/*
 * Fills the injected field of a GalleryActivity: injectMembers asks the held Provider for a
 * GalleryImageManager and passes it to the static setter, which assigns the activity's field
 * directly.
 */
package dk.lorraria.android.gallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  public final Provider<GalleryImageManager> galleryImageManagerProvider;

  public GalleryActivity_MembersInjector(Provider<GalleryImageManager> galleryImageManagerProvider) {
    this.galleryImageManagerProvider = galleryImageManagerProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<GalleryImageManager> galleryImageManagerProvider) {
    return new GalleryActivity_MembersInjector(galleryImageManagerProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // The provider is queried on every injection, so whether activities share one manager depends
    // only on what that provider returns.
    injectGalleryImageManager(instance, galleryImageManagerProvider.get());
  }

  // Can be called alone to set the field without a provider; the direct write needs the field
  // visible in this package.
  @InjectedFieldSignature("dk.lorraria.android.gallery.GalleryActivity.galleryImageManager")
  public static void injectGalleryImageManager(GalleryActivity instance,
      GalleryImageManager galleryImageManager) {
    instance.galleryImageManager = galleryImageManager;
  }
}
