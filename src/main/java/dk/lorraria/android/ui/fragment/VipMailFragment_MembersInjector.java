/*
 * Fills three fields of a VipMailFragment: the ViewModel factory, an image loader service and a
 * field presenter factory. The providers are kept from construction, and every injectMembers call
 * resolves all three again, in declaration order, before each static setter assigns one of the
 * fragment's non-private fields.
 */
package dk.lorraria.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dk.lorraria.android.services.ImageLoaderService;
import dk.lorraria.android.ui.fields.factories.FieldPresenterFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VipMailFragment_MembersInjector implements MembersInjector<VipMailFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The provider is named for the imageLoader field it feeds, not for the ImageLoaderService type.
   */
  public final Provider<ImageLoaderService> imageLoaderProvider;

  public final Provider<FieldPresenterFactory> fieldPresenterFactoryProvider;

  public VipMailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.fieldPresenterFactoryProvider = fieldPresenterFactoryProvider;
  }

  public static MembersInjector<VipMailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoaderService> imageLoaderProvider,
      Provider<FieldPresenterFactory> fieldPresenterFactoryProvider) {
    // Arguments pass straight through in constructor order.
    return new VipMailFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, fieldPresenterFactoryProvider);
  }

  @Override
  public void injectMembers(VipMailFragment instance) {
    // Each get() happens at injection time, so binding scopes decide whether instances are shared
    // across fragments.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectFieldPresenterFactory(instance, fieldPresenterFactoryProvider.get());
  }

  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.VipMailFragment.viewModelFactory")
  public static void injectViewModelFactory(VipMailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The signature string and the assigned field both use the name imageLoader and must be changed
   * together.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.VipMailFragment.imageLoader")
  public static void injectImageLoader(VipMailFragment instance, ImageLoaderService imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes only this field; calling it alone leaves the other two fields as they were.
   */
  @InjectedFieldSignature("dk.lorraria.android.ui.fragment.VipMailFragment.fieldPresenterFactory")
  public static void injectFieldPresenterFactory(VipMailFragment instance,
      FieldPresenterFactory fieldPresenterFactory) {
    instance.fieldPresenterFactory = fieldPresenterFactory;
  }
}
