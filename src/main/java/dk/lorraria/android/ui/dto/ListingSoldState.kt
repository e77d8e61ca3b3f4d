/*
 * Three sold outcomes, each paired with a fixed numeric index and a tracking event name.
 */
package dk.lorraria.android.ui.dto

enum class ListingSoldState(val index: Int, val trackingEventName: String) {
    SoldOnDba(0, "soldondba"),
    SoldElsewhere(1, "soldelsewhere"),
    NotSold(2, "notsold");

    companion object {

        /**
         * Compares against each constant's index, so 1 gives SoldElsewhere, while 3 or -1 give
         * null.
         */
        fun byIndex(index: Int): ListingSoldState? {
            return when (index) {
                SoldOnDba.index -> SoldOnDba
                SoldElsewhere.index -> SoldElsewhere
                NotSold.index -> NotSold
                else -> null
            }
        }
    }
}
