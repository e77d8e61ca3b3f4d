/*
 * Injects a ViewModelProvider.Factory and a GalleryImageManager into an existing
 * SyiPictureFragment. Each injectMembers call pulls one object from each stored provider, view
 * model factory first, and passes them to the two static injectors, which assign the fragment's
 * fields directly.
 */
package dk.lorraria.android.syi;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.gallery.GalleryImageManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SyiPictureFragment_MembersInjector implements MembersInjector<SyiPictureFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<GalleryImageManager> galleryImageManagerProvider;

  public SyiPictureFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalleryImageManager> galleryImageManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.galleryImageManagerProvider = galleryImageManagerProvider;
  }

  public static MembersInjector<SyiPictureFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GalleryImageManager> galleryImageManagerProvider) {
    return new SyiPictureFragment_MembersInjector(viewModelFactoryProvider, galleryImageManagerProvider);
  }

  @Override
  public void injectMembers(SyiPictureFragment instance) {
    // The two injections are independent of each other. If the first provider throws,
    // galleryImageManager keeps whatever value it had before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGalleryImageManager(instance, galleryImageManagerProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.syi.SyiPictureFragment.viewModelFactory")
  public static void injectViewModelFactory(SyiPictureFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation names the fragment field written here, so that field must stay non-private and
   * in this package for the assignment to compile.
   */
  @InjectedFieldSignature("dk.lorraria.android.syi.SyiPictureFragment.galleryImageManager")
  public static void injectGalleryImageManager(SyiPictureFragment instance,
      GalleryImageManager galleryImageManager) {
    instance.galleryImageManager = galleryImageManager;
  }
}
