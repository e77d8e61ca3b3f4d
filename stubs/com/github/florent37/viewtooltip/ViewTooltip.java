// Stand-in for ViewTooltip (com.github.florent37.viewtooltip, not served by any registry): a text
// bubble shown in a popup beside a view, hidden after a while or when tapped.
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ViewTooltip {
    public enum Position {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
    }

    private final View anchor;
    private Position position = Position.TOP;
    private CharSequence text = "";
    private boolean autoHide = true;
    private long duration = 4000;
    private boolean clickToHide = true;
    private int color = Color.DKGRAY;
    private int textColor = Color.WHITE;
    private int corner = 8;

    private ViewTooltip(View anchor) {
        this.anchor = anchor;
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    /**
     * The fragment is ignored in this stub, unlike the library, which keeps it to reach the screen
     * it adds the tooltip to; the popup here goes through the anchor's own window instead.
     */
    public static ViewTooltip on(Fragment fragment, View view) {
        return new ViewTooltip(view);
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip text(CharSequence text) {
        this.text = text;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public TooltipView show() {
        TooltipView tooltip = new TooltipView();
        anchor.post(tooltip::show);
        return tooltip;
    }

    public final class TooltipView {
        private PopupWindow popup;
        private boolean closed;

        private void show() {
            if (closed || anchor.getWindowToken() == null) {
                return;
            }
            float density = anchor.getResources().getDisplayMetrics().density;
            // The bubble here is a plain rounded text box without the library's arrow pointing at
            // the anchor and without its fade animation on showing and hiding.
            TextView bubble = new TextView(anchor.getContext());
            bubble.setText(text);
            bubble.setTextColor(textColor);
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) (8 * density);
            bubble.setPadding(2 * padding, padding, 2 * padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(color);
            background.setCornerRadius(corner * density);
            bubble.setBackground(background);
            if (clickToHide) {
                bubble.setOnClickListener(v -> close());
            }
            popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(clickToHide);
            bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = bubble.getMeasuredWidth();
            int height = bubble.getMeasuredHeight();
            // showAsDropDown places the popup's top-left at the anchor's bottom-left, plus the offsets.
            switch (position) {
                case BOTTOM:
                    popup.showAsDropDown(anchor, (anchor.getWidth() - width) / 2, 0);
                    break;
                case TOP:
                    popup.showAsDropDown(anchor, (anchor.getWidth() - width) / 2, -(anchor.getHeight() + height));
                    break;
                case LEFT:
                    popup.showAsDropDown(anchor, -width, -(anchor.getHeight() + height) / 2);
                    break;
                case RIGHT:
                    popup.showAsDropDown(anchor, anchor.getWidth(), -(anchor.getHeight() + height) / 2);
                    break;
            }
            if (autoHide) {
                anchor.postDelayed(this::close, duration);
            }
        }

        public void close() {
            closed = true;
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            }
        }
    }
}
