/*
 * Holds a title and subtitle TextView pair with value equality: two holders are equal when both
 * views compare equal, and the hash combines both view hashes to stay consistent with that.
 */
package syi

import android.widget.TextView

class TitleSubtitleViewHolder(val mTitle: TextView, val mSubtitle: TextView) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TitleSubtitleViewHolder) {
            return false
        }
        if (mTitle != other.mTitle) {
            return false
        }
        if (mSubtitle != other.mSubtitle) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = mTitle.hashCode()
        // Multiplying the first hash by 31 makes the order matter, so swapping title and subtitle
        // usually changes the result.
        result = 31 * result + mSubtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewHolder(mTitle=$mTitle," +
                " mSubtitle=$mSubtitle)"
    }
}
