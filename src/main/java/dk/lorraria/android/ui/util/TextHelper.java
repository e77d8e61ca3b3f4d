package dk.lorraria.android.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.widget.TextView;

import dk.lorraria.android.R;
import dk.lorraria.android.util.Check;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

/**
 * Static helpers that apply a text style together with the font path that the style declares.
 */
public final class TextHelper {

    /** Sets the text appearance for the given {@link TextView}.
     *
     * @param view {@link TextView} to set the appearance of.
     * @param context {@link Context} to set the appearance in.
     * @param resId Style resource id.
     */
    public static void setTextAppearance(TextView view, Context context, int resId) {
        Check.notNull(view);
        Check.notNull(context);

        // The appearance is applied first so the font applied below replaces any typeface the
        // style set.
        view.setTextAppearance(context, resId);

        //Load the fontPath value set in the Style and apply
        String path = pullFontPathFromStyle(context, resId, R.attr.fontPath);
        CalligraphyUtils.applyFontToTextView(context, view, CalligraphyConfig.get(), path);
    }

    /** Loads given attribute Id from {@link Context} and returns it as string. */
    private static String pullFontPathFromStyle(Context context, int resId, int attributeId) {
        // A value of -1 for either id means there is nothing to look up, so the result is null.
        if (attributeId == -1 || resId == -1) {
            return null;
        }

        final int[] attributeList = new int[]{attributeId};
        final TypedArray array = context.obtainStyledAttributes(resId, attributeList);
        if (array != null) {
            try {
                // The value is read before recycling. A missing or empty value gives null, not an
                // empty string.
                final String fontPath = array.getString(0);
                if (!TextUtils.isEmpty(fontPath)) {
                    return fontPath;
                }
            } catch (Exception ignored) {
                // No usable font path; fall through and return null
            } finally {
                // The array is recycled exactly once on every path, including the early return
                // above.
                array.recycle();
            }
        }
        return null;
    }
}
