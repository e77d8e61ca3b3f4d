package dk.dallatec.androidutil.list

import android.view.View

/**
 * @param view View for the clicked item.
 * @param adapterPosition Adapter based position of the item.
 * WARNING: *ALWAYS* use "adapterPosition" and *NEVER* "layoutPosition".
 * "adapterPosition" is the new "holder.position", and that also covers Deletion
 * and all the other functions available within RecyclerView.
 */
@Deprecated("Migrate to Jetpack Paging3 library")
interface EcgdkClickListener {

    /**
     * Positions come from absoluteAdapterPosition and can be RecyclerView.NO_POSITION (-1) while
     * the layout is changing.
     */
    fun onItemClick(view: View, adapterPosition: Int)
}
