/*
 * Turns a press on a link in a TextView into a callback. onTouchEvent maps the touch point to a
 * character offset, takes the first URLSpan there, logs its URL for four schemes and hands it to
 * the Delegate. One static instance is shared by all callers.
 */
package dk.lorraria.android.ui.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

public class DefaultLinkMovementMethod extends LinkMovementMethod
{
    public static DefaultLinkMovementMethod instance;
    public Delegate delegate;

    public static MovementMethod getInstance(Delegate delegate)
    {
        if (instance == null)
        {
            instance = new DefaultLinkMovementMethod();
        }
        DefaultLinkMovementMethod result = instance;
        // Overwrites the delegate of the shared instance, so the delegate passed last receives
        // clicks from every TextView using it.
        result.delegate = delegate;
        return result;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
    {
        int action = event.getAction();

        // Only the press is handled; moves, releases and cancels go straight to the final return.
        if (action == MotionEvent.ACTION_DOWN)
        {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates: a touch at x = 120 with 20 px total
            // left padding and scrollX 30 gives 120 - 20 + 30 = 130.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

            if (link.length != 0)
            {
                String url = link[0].getURL();
                // Each branch logs the same way; a URL with any other prefix is not logged but
                // still reaches the delegate.
                if (url.startsWith("https"))
                {
                    Log.d("Link", url);
                }
                else if (url.startsWith("http"))
                {
                    Log.d("Link", url);
                }
                else if (url.startsWith("tel"))
                {
                    Log.d("Link", url);
                }
                else if (url.startsWith("mailto"))
                {
                    Log.d("Link", url);
                }

                if (null != delegate)
                {
                    delegate.onLinkClick(url);
                }

            }
        }
        // Returns true for every event without calling super, so LinkMovementMethod never acts on
        // the touch and the delegate alone reacts to the link.
        return true;
    }

    public interface Delegate
    {
        void onLinkClick(String link);
    }
}
