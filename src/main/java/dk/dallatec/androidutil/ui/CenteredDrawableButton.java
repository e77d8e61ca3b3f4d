package dk.dallatec.androidutil.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that centers the icon and text as a single "unit", i.e. the distance to the
 * left edge of the icon is the same as the distance to the right edge of the text.
 */
public class CenteredDrawableButton extends AppCompatButton {

    public CenteredDrawableButton(Context context) {
        super(context);
        // Start gravity makes the superclass draw content from the left padding, which onDraw then
        // shifts right to center it.
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public CenteredDrawableButton(Context context, AttributeSet attrs) {
        // Passing buttonStyle keeps the default button styling for buttons inflated from XML.
        super(context, attrs, R.attr.buttonStyle);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public CenteredDrawableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Determine how much space we have to work with
        float actualWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();

        // Determine how large the text (if any) and icon (if any) are
        TransformationMethod transformationMethod = this.getTransformationMethod();
        // The transformation, such as all caps, is applied so the measured width matches the drawn
        // text.
        String labelText = transformationMethod != null
                ? transformationMethod.getTransformation(this.getText(), this).toString()
                : this.getText().toString();
        float labelTextWidth = this.getPaint().measureText(labelText);
        Drawable[] drawables = this.getCompoundDrawables();
        // Only the left drawable is counted, and padding only when both text and drawable are
        // present.
        Drawable leftDrawable = drawables[0];
        float leftDrawableWidth = leftDrawable != null ? leftDrawable.getIntrinsicWidth() : 0;
        float padding = 0;
        if (labelTextWidth > 0f && leftDrawable != null) {
            padding = this.getCompoundDrawablePadding();
        }

        // Determine how large the overall button "content" is when everything is arranged
        // in order in the left->right direction, i.e. width of the button content as a whole
        float buttonContentWidth = leftDrawableWidth + padding + labelTextWidth;

        // Example: width 300 with 20 padding each side leaves 260. A 24 icon, 8 padding and 100 of
        // text give 132, so content shifts (260 - 132) / 2 = 64.
        float translationX = (actualWidth - buttonContentWidth) / 2;

        // Translate the content
        canvas.translate(translationX, 0);
        super.onDraw(canvas);
    }
}
