package dk.dallatec.androidutil.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import dk.dallatec.androidutil.R;

/**
 * Text view with possibly truncated text. The text can be
 * expanded/collapsed. If the text is short enough it will be fully displayed and no
 * "expand"/"collapse" link will be shown.
 */
public class ExpandableTextView extends FixedTextView {
    private static final int DEFAULT_TRIM_LENGTH = 200;
    private static final String ELLIPSIS = ".....";

    private CharSequence originalText;
    private CharSequence trimmedText;

    private CharSequence expandedText;
    private TextView.BufferType bufferType;
    private boolean trim = true;

    private int trimLength;
    private String expandText;
    private String shrinkText;
    private final int linkColor;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Obtain configurable values from XML-settings
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);

        this.trimLength = typedArray.getInt(R.styleable.ExpandableTextView_trimLength, DEFAULT_TRIM_LENGTH);
        this.expandText = typedArray.getString(R.styleable.ExpandableTextView_expandText);
        this.shrinkText = typedArray.getString(R.styleable.ExpandableTextView_shrinkText);
        // Link text is blue unless linkColor is set in XML.
        linkColor = typedArray.getColor(R.styleable.ExpandableTextView_linkColor, Color.BLUE);

        typedArray.recycle();

        // Missing attributes become empty strings so the link text can always be appended and its
        // length used for span bounds.
        if (this.expandText == null) {
            this.expandText = "";
        }
        if (this.shrinkText == null) {
            this.shrinkText = "";
        }
        setTrimLength(this.trimLength);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType bufferType) {
        if (this.shrinkText == null) {
            // Called by the base constructor before the settings are read; the constructor
            // rebuilds the derived texts once they are.
            this.originalText = text;
            this.bufferType = bufferType;
            super.setText(text, bufferType);
            return;
        }
        // originalText must be set before the derived texts are built from it, and bufferType must
        // be set before setText() reuses it.
        this.originalText = text;
        this.expandedText = getExpandedText();
        this.trimmedText = getTrimmedText();
        this.bufferType = bufferType;
        this.setText();
    }

    /**
     * Triggers a re-layout of this view.
     * @param trim Whether the text should be trimmed when laying out.
     */
    public void triggerLayout(boolean trim) {
        // Only switches which precomputed text is shown. Nothing is rebuilt here.
        this.trim = trim;
        this.setText();
    }

    /**
     * Computes the text that should be displayed currently.
     * @return The text that should be displayed.
     */
    private CharSequence getDisplayableText() {
        // trim starts true, so text is shown collapsed until triggerLayout(false) is called.
        return trim ? trimmedText : expandedText;
    }

    /**
     * Formats the expanded text.
     * @return The formatted text.
     */
    private CharSequence getExpandedText() {
        // If the text is short enough to never be trimmed, then ignore
        if (this.originalText == null ||
            this.originalText.length() <= this.trimLength) {
            // Text at or under trimLength is shown unchanged in both states, with no link.
            return this.originalText;
        }

        SpannableStringBuilder textSpan = new SpannableStringBuilder(this.originalText)
                .append(" ")
                .append(this.shrinkText);
        // Color the link text
        ForegroundColorSpan clickableForegroundSpan = new ForegroundColorSpan(linkColor);
        // The span skips the separating space and covers only the shrink text. Example: 250
        // characters plus "less" gives a span from 251 to 255.
        textSpan.setSpan(clickableForegroundSpan,
                this.originalText.length() + 1,
                this.originalText.length() + 1 + this.shrinkText.length(),
                0);

        return textSpan;
    }

    /**
     * @return The currently set trim length.
     */
    public int getTrimLength() {
        return this.trimLength;
    }

    /**
     * @return The text originally assigned.
     */
    public CharSequence getOriginalText() {
        return this.originalText;
    }

    /**
     * Sets the maximum length of text when collapsed.
     * @param trimLength The maximum length of text when collapsed.
     */
    public void setTrimLength(int trimLength) {
        // Both derived texts depend on trimLength, so both are rebuilt before the text is shown
        // again.
        this.trimLength = trimLength;
        this.trimmedText = this.getTrimmedText();
        this.expandedText = this.getExpandedText();
        this.setText();
    }

    /**
     * Formats the trimmed text.
     * @return The formatted text.
     */
    private CharSequence getTrimmedText() {
        // If we don't need to trim anything, then ignore
        if (this.originalText == null ||
            this.originalText.length() <= this.trimLength) {
            return this.originalText;
        }

        SpannableStringBuilder textSpan = new SpannableStringBuilder(this.originalText, 0, trimLength + 1)
                .append(ELLIPSIS)
                .append(" ")
                .append(this.expandText);
        // Color the link text
        ForegroundColorSpan clickableForegroundSpan = new ForegroundColorSpan(linkColor);
        textSpan.setSpan(clickableForegroundSpan,
                trimLength + ELLIPSIS.length() + 1,
                trimLength + ELLIPSIS.length() + 2 + this.expandText.length(),
                0);

        return textSpan;
    }

    private void setText() {
        super.setText(getDisplayableText(), this.bufferType);
    }
}
