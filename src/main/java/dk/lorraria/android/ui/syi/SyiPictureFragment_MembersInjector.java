/*
 * Sets SyiPictureFragment's mPresenter and mImageLoader fields from two providers. injectMembers
 * fetches a value from each provider on every call and assigns the presenter before the image
 * loader. The static inject methods set one field at a time, so those fields must be visible
 * within this package rather than private.
 */
package dk.lorraria.android.ui.syi;

import dagger.MembersInjector;

import dk.lorraria.android.services.ImageLoaderService;

import javax.inject.Provider;

public final class SyiPictureFragment_MembersInjector implements MembersInjector<SyiPictureFragment> {
  private final Provider<SyiPicturePresenter> mPresenterProvider;

  private final Provider<ImageLoaderService> mImageLoaderProvider;

  public SyiPictureFragment_MembersInjector(Provider<SyiPicturePresenter> mPresenterProvider,
      Provider<ImageLoaderService> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<SyiPictureFragment> create(
      Provider<SyiPicturePresenter> mPresenterProvider,
      Provider<ImageLoaderService> mImageLoaderProvider) {
    return new SyiPictureFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(SyiPictureFragment instance) {
    // The order matters only if code reads one field while the other is still unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMPresenter(SyiPictureFragment instance,
      SyiPicturePresenter mPresenter) {
    // Plain assignment, which overwrites any presenter set earlier.
    instance.mPresenter = mPresenter;
  }

  public static void injectMImageLoader(SyiPictureFragment instance,
      ImageLoaderService mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
