package app.ui.handlers

import android.view.View
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.util.Assertions
import dk.lorraria.android.messages.MessagesFragment
import dk.lorraria.android.ui.fragment.ViewItemPageFragment

class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val dialog = target as StyledPlayerControlView.g_2
                val playerControlView = dialog.`this$0$`
                val trackSelector = playerControlView.u0
                if (trackSelector != null) {
                    var builder: DefaultTrackSelector.ParametersBuilder =
                        trackSelector.getParameters().buildUpon()
                    // Clear overrides and disable every renderer listed by the adapter
                    for (i in 0 until dialog.a.size) {
                        val rendererIndex = dialog.a.get(i)
                        builder = builder.clearSelectionOverrides(rendererIndex)
                            .setRendererDisabled(rendererIndex, true)
                    }
                    Assertions.checkNotNull(playerControlView.u0).setParameters(builder)
                    playerControlView.r0.dismiss()
                }
            }
            1 -> (target as MessagesFragment).viewModelLazy.value.refresh()
            else -> (target as ViewItemPageFragment).viewItemPageViewModel.onSellersAddress("LocationTag")
        }
    }
}
