// Stand-in for RangeBar of the materialrangebar library (com.appyvet.materialrangebar, not served):
// a bar of ticks from 0 to tickEnd with a left and a right pin; dragging moves the nearer pin to
// the touched tick, and each pin change by touch or setRangePinsByIndices is reported to the listener.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {

    /** Told the pin indices (and their tick values as text) after every change. */
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                String leftPinValue, String rightPinValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float tickEnd = 5f;
    private int leftIndex = 0;
    private int rightIndex = 5;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (48 * context.getResources().getDisplayMetrics().density));
    }

    /** As tall as its minimum height (a pin's touch target) unless the layout asks for an exact height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /** A new end puts the pins on the first and the last tick; the listener is not told. */
    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        leftIndex = 0;
        rightIndex = getTickCount() - 1;
        invalidate();
    }

    public int getTickCount() {
        return (int) tickEnd + 1;
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    /** Moves both pins; indices outside the ticks or crossing each other are refused. */
    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        if (leftPinIndex < 0 || rightPinIndex >= getTickCount() || leftPinIndex > rightPinIndex) {
            return;
        }
        leftIndex = leftPinIndex;
        rightIndex = rightPinIndex;
        invalidate();
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex, valueText(leftIndex), valueText(rightIndex));
        }
    }

    private String valueText(int index) {
        return String.valueOf(index);
    }

    private float xOf(int index) {
        int last = Math.max(1, getTickCount() - 1);
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * index / (float) last;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
            float fraction = Math.max(0f, Math.min(1f, (event.getX() - getPaddingLeft()) / width));
            int index = Math.round(fraction * (getTickCount() - 1));
            if (Math.abs(index - leftIndex) <= Math.abs(index - rightIndex) && index <= rightIndex) {
                if (index != leftIndex) setRangePinsByIndices(index, rightIndex);
            } else if (index >= leftIndex && index != rightIndex) {
                setRangePinsByIndices(leftIndex, index);
            }
            return true;
        }
        return action == MotionEvent.ACTION_UP || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(4f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(0), y, xOf(getTickCount() - 1), y, paint);
        paint.setColor(Color.rgb(0, 99, 251));
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, paint);
        canvas.drawCircle(xOf(leftIndex), y, 12f, paint);
        canvas.drawCircle(xOf(rightIndex), y, 12f, paint);
    }
}
