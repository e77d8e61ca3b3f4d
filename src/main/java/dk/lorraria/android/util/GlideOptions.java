package dk.lorraria.android.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options, the type that {@link GlideRequests} keeps (Glide's generated API).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
