/*
 * Narrows Glide's RequestManager so that every request builder it hands out is a GlideRequest and
 * every options object it stores is a GlideOptions. The as(Class) override is the one place a
 * GlideRequest is created here. In Glide, the inherited asBitmap, asGif, asDrawable, asFile,
 * download and load methods build their requests through as(Class), so each override below only
 * casts the result to the narrower type. The default-listener and default-options methods likewise
 * return this same manager cast to GlideRequests, so call chains keep the subtype.
 */
package dk.lorraria.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Extension of RequestManager to provide Apps GlideOptions and force using GlideRequest
 */
public class GlideRequests extends RequestManager {
  @SuppressWarnings("WeakerAccess")
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // Passes all four collaborators through unchanged; this manager does no setup of its own
    // beyond what RequestManager does.
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public void setRequestOptions(@NonNull RequestOptions requestOptions) {
    // Keeps the stored options typed as GlideOptions. An instance already of that type is stored
    // as is, while a plain RequestOptions is applied onto a fresh GlideOptions, so options set
    // through the plain API still end up as the generated type.
    if (requestOptions instanceof GlideOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new GlideOptions().apply(requestOptions));
    }
  }

  @Override
  @NonNull
  public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
    // Returns the same manager, cast so that a chain such as
    // addDefaultRequestListener(l).clearOnStop() stays typed as GlideRequests; the cast holds
    // because the superclass returns this.
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  @Override
  @NonNull
  public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    // Declared synchronized like the method it wraps, so default options are changed under the
    // same monitor as in RequestManager.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @Override
  @NonNull
  public synchronized GlideRequests clearOnStop() {
    return (GlideRequests) super.clearOnStop();
  }

  @Override
  @NonNull
  public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  /**
   * @return a GlideRequest.
   * @see #as(Class)
   */
  @NonNull
  @CheckResult
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Sole factory for requests: the new GlideRequest gets the shared Glide instance and context
    // inherited from RequestManager, plus this manager. For example, as(Bitmap.class) yields a
    // GlideRequest<Bitmap>.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  /**
   * @return a GlideRequest.
   * @see #asBitmap()
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // This unchecked cast succeeds only because super.asBitmap() creates its request through the
    // overridden as(Class) above; the same holds for every cast in the methods below.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  /**
   * @return a GlideRequest.
   * @see #asGif()
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  /**
   * @return a GlideRequest.
   * @see #asDrawable()
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  /**
   * @return a GlideRequest.
   * @see #asFile()
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  /**
   * @return a GlideRequest.
   * @see #downloadOnly()
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  /**
   * @return a GlideRequest.
   * @see #download(java.lang.Object)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    // The model is passed through unchanged, and the result type is File, so the request yields
    // the downloaded file rather than a decoded image.
    return (GlideRequest<File>) super.download(model);
  }

  /**
   * @return a GlideRequest.
   * @see #load(Bitmap)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  /**
   * @return a GlideRequest.
   * @see #load(Drawable)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  /**
   * @return a GlideRequest.
   * @see #load(String)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  /**
   * @return a GlideRequest.
   * @see #load(Uri)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  /**
   * @return a GlideRequest.
   * @see #load(File)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  /**
   * @return a GlideRequest.
   * @see #load(Integer)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  /**
   * @return a GlideRequest.
   * @see #load(URL)
   */
  @CheckResult
  @Deprecated
  @Override
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  /**
   * @return a GlideRequest.
   * @see #load(byte[])
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  /**
   * @return a GlideRequest.
   * @see #load(Object)
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }
}
