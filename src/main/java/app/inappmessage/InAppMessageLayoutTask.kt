/*
 * Reads the measured heights of the anchor and scroll views, so it needs to run after both have
 * been laid out. Because it takes a minimum, it can only lower the scroll view's height, never
 * raise it. It then asks the scroll view and the message image to lay out again.
 */
package app.inappmessage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.appboy.ui.R
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.braze.ui.support.ViewUtils

/**
 * Limits the scroll view's height so that the text, its margins and any buttons fit into
 * half of the anchor view's height.
 */
class InAppMessageLayoutTask(
    private val anchorView: View,
    private val fullView: InAppMessageFullView,
    private val message: InAppMessageFull,
    private val context: Context,
    private val scrollView: View
) :
    Runnable {
    override fun run() {
        val ContentParentId = R.id.com_braze_inappmessage_full_text_and_button_content_parent
        val h = anchorView.height / 2
        val contentParent = fullView.findViewById<View>(ContentParentId)
        val params = contentParent.layoutParams as ViewGroup.MarginLayoutParams
        val YM = params.bottomMargin + params.topMargin
        // Example: a 1600 px anchor gives h 800; margins of 16 + 16 plus 64 dp of buttons at
        // density 2.0 (128 px) give 160, so a 700 px scroll view becomes min(700, 640) = 640.
        val paddingMaxMinimal = YM + (if (message.messageButtons.isNotEmpty()) {
            ViewUtils.convertDpToPixels(context, 64.0).toInt()
        } else {
            0
        })
        val scrollHeight = Math.min(scrollView.height, h - paddingMaxMinimal)
        ViewUtils.setHeightOnViewLayoutParams(scrollView, scrollHeight)
        scrollView.requestLayout()
        fullView.messageImageView.requestLayout()
    }
}
