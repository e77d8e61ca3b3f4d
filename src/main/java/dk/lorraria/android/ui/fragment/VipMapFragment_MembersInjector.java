/*
 * Fills a VipMapFragment's ViewModel factory and image loader. Both providers are stored at
 * construction and resolved on each injectMembers call, and each value is written directly into a
 * non-private field of the fragment.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.services.ImageLoaderService;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VipMapFragment_MembersInjector implements MembersInjector<VipMapFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ImageLoaderService> imageLoaderProvider;

  public VipMapFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoaderService> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<VipMapFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoaderService> imageLoaderProvider) {
    // Parameter order matches the constructor: factory provider first, image loader second.
    return new VipMapFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(VipMapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Same image loader type as the mail fragment, resolved through this injector's own provider.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.VipMapFragment.viewModelFactory")
  public static void injectViewModelFactory(VipMapFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation string must keep naming the imageLoader field that this setter assigns.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.VipMapFragment.imageLoader")
  public static void injectImageLoader(VipMapFragment instance, ImageLoaderService imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
