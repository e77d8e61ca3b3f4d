/*
 * Delegates to the wrapped comparator. Kind 0 compares the c fields of two TrackSelectionView.b_2
 * items and has no null checks. Other kinds order nulls after all non-null values.
 */
package app.ui.handlers

import com.google.android.exoplayer2.ui.TrackSelectionView
import java.util.Comparator

class NullSafeComparator(private val kind: Int, private val comparator: java.util.Comparator<Any>) :
    java.util.Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        if (kind == 0) {
            return comparator.compare(
                (first as TrackSelectionView.b_2).c,
                (second as TrackSelectionView.b_2).c
            )
        }
        if (first === second) {
            return 0
        }
        // A null first argument returns 1, so sorting [null, x] gives [x, null].
        if (first == null) {
            return 1
        }
        if (second == null) {
            return -1
        }
        return comparator.compare(first, second)
    }
}
