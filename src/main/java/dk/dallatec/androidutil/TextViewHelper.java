package dk.dallatec.androidutil;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

public final class TextViewHelper {
    /**
     * Replaces every {@link URLSpan} in the text view's text with a {@link DefensiveURLSpan}.
     */
    private static void fixTextView(TextView myTextView) {
        // The cast requires the text to be a SpannableString.
        SpannableString myString = (SpannableString) myTextView.getText();
        URLSpan urlSpans[] = myString.getSpans(0, myString.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            // Bounds are read before removal, because a removed span no longer reports its start
            // and end.
            int spanStart = myString.getSpanStart(urlSpan);
            int spanEnd = myString.getSpanEnd(urlSpan);
            myString.removeSpan(urlSpan);
            myString.setSpan(new DefensiveURLSpan(urlSpan.getURL()), spanStart, spanEnd, 0);
        }
    }

    /**
     * Converts URLs, e-mail addresses, phone numbers and map addresses in textView to links
     * and in the same process also guards the link clicks against crashes
     *
     * @param textView The {@link TextView} to convert. This can be null.
     */
    public static void linkifyTextView(TextView textView)
    {
        if(textView == null)
            return;

        // LinkMovementMethod is what sends clicks on the text to its URL spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        Linkify.addLinks(textView, Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.WEB_URLS | Linkify.MAP_ADDRESSES);

        // Must run after Linkify, since it wraps the spans Linkify just created.
        fixTextView(textView);
    }

    /**
     * An {@link URLSpan} that:
     * Logs all exceptions thrown by its onClick to avoid crashing
     */
    @SuppressLint("ParcelCreator")
    public static class DefensiveURLSpan extends URLSpan {
        public DefensiveURLSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            try {
                super.onClick(widget);
            } catch (Exception e) {
                Log.error(e);
            }
        }
    }
}
