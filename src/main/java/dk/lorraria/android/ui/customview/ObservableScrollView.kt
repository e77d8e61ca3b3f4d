package dk.lorraria.android.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The listing page's scroll container (fragment_view_item_page). Nothing reads more than a
 * ScrollView from it.
 */
class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ScrollView(context, attrs)
