/*
 * Callback for a click on a list item, given the clicked view and its position.
 */
package dk.lorraria.android.util;

import android.view.View;

public interface RecyclerOnItemClickListener {
  void onItemClicked(View view, int position);
}
