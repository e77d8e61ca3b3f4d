/*
 * Shows a single on/off ad-input field as an Android view whose body is drawn with Compose. The
 * host must call configureWithModel before anything else, because widgetId, widgetType and every
 * value mapping read the lateinit model and throw until it is set. updateWithDynamicData then
 * turns the stored string into the checked and enabled flags. A user toggle runs through
 * onCheckedChange, which maps the boolean back to the model's checked or unchecked string and
 * hands it to the listener. All three observable fields are read by Content, so changing any of
 * them redraws the field.
 */
package com.oblera.nmp.mobility.adinput.adeditor.widget.switch_

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.oblera.nmp.foundation.adinput.ad.editor.widget.AdInputWidget
import com.oblera.nmp.foundation.adinput.ad.editor.widget.WidgetBridge
import com.oblera.nmp.foundation.adinput.ad.editor.widget.WidgetUtils
import com.oblera.nmp.foundation.adinput.ad.editor.widget.WidgetValueChangeListener
import com.oblera.nmp.foundation.adinput.ad.editor.widget.data.DynamicWidgetData
import com.oblera.nmp.foundation.adinput.admodel.WidgetType
import com.oblera.nmp.foundation.adinput.admodel.model.AdInputWidgetModel
import com.oblera.nmp.foundation.adinput.admodel.model.SwitchWidgetModel
import com.oblera.nmp.warp.NMPTheme

class SwitchComposeWidget(context: Context) : AbstractComposeView(context), AdInputWidget {
    private lateinit var widgetModel: SwitchWidgetModel
    // Observable copy of the model; Content renders nothing until it is set
    private var widgetModelState: SwitchWidgetModel? by mutableStateOf(null)
    private var dynamicData: DynamicWidgetData? = null
    private var valueChangeListener: WidgetValueChangeListener? = null
    override var widgetBridge: WidgetBridge? = null

    private var isChecked by mutableStateOf(false)

    private var isWidgetEnabled by mutableStateOf(true)

    override val widgetId: String
        get() = widgetModel.id

    override val widgetType: WidgetType
        get() = widgetModel.widgetType

    override fun setChangeListener(listener: WidgetValueChangeListener) {
        valueChangeListener = listener
    }

    override fun configureWithModel(model: AdInputWidgetModel) {
        // The cast throws if the host passes any other model type, and writing the observable copy
        // is what lets Content start drawing.
        widgetModel = model as SwitchWidgetModel
        widgetModelState = widgetModel
    }

    override fun updateWithDynamicData(data: DynamicWidgetData) {
        dynamicData = data
        // An empty stored value falls back to defaultChecked; any other value counts as checked
        // only on an exact match with checkedValue, so an unknown string reads as unchecked.
        isChecked = if (data.stringValue.isEmpty()) {
            widgetModel.defaultChecked
        } else {
            data.stringValue == widgetModel.checkedValue
        }
        // Locked data makes the field read-only.
        isWidgetEnabled = !data.isLocked
    }

    /**
     * A toggle to true sends checkedValue and a toggle to false sends uncheckedValue. Before
     * updateWithDynamicData, dynamicData is null, so the dirty check is skipped but the listener
     * is still told, with a delay chosen by widget type.
     */
    private fun onCheckedChange(checked: Boolean) {
        isChecked = checked
        val switchValue = if (checked) widgetModel.checkedValue else widgetModel.uncheckedValue
        dynamicData?.validateDirty(widgetModel, switchValue)
        valueChangeListener?.onValuesChanged(widgetModel,
            switchValue, WidgetUtils.getCommitDelay(widgetModel.widgetType))
    }

    @Composable
    override fun Content() {
        // Stays empty until configureWithModel sets the observable model.
        widgetModelState?.let { widgetModel ->
            NMPTheme {
                SwitchScreen(widgetModel.label ?: "",
                    widgetModel.helpText,
                    isChecked,
                    isWidgetEnabled,
                    ::onCheckedChange)
            }
        }
    }
}
