/*
 * Turns a number into a whole-number string with optional digit grouping in threes, and caps it at
 * a configured maximum so that larger values print as the maximum followed by a plus sign.
 */
package dk.lorraria.android.formatters;

import java.text.DecimalFormat;

public class AbundanceFormatter implements NumberFormatter {

    private final DecimalFormat mFormat = new DecimalFormat();
    private final long mMaxValue;

    public AbundanceFormatter(boolean groupingUsed, long maxValue) {
        mFormat.setGroupingSize(3);
        mFormat.setGroupingUsed(groupingUsed);
        mFormat.setMaximumFractionDigits(0);
        mMaxValue = maxValue;
    }

    @Override
    public String format(Number number) {
        long value = number.longValue();

        // A maxValue of zero or less turns the cap off; with a cap of 500, an input of 812 prints
        // "500+".
        if (mMaxValue > 0 && value > mMaxValue) {
            return mFormat.format(mMaxValue) + "+";
        } else {
            return mFormat.format(value);
        }
    }
}
