/*
 * Material chip that labels an event's platform with the enum name and a matching icon.
 */
package com.oblera.pulse.unicorn.android.ui.custom.chip

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import com.oblera.pulse.android.unicorn.domain.model.EventPlatform
import com.oblera.pulse.unicorn.R

/**
 * Shows the platform an event came from, with its icon.
 */
class ChipEventPlatform @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.chipStyle
) : Chip(context, attrs, defStyleAttr) {

    /**
     * Sets the text and the icon together. The when covers every EventPlatform, so adding a
     * platform fails to compile until it gets an icon.
     */
    fun setEventPlatform(eventPlatform: EventPlatform) {
        text = eventPlatform.name
        setChipIconResource(
            when (eventPlatform) {
                EventPlatform.ANDROID -> R.drawable.pulse_unicorn_ic_platform_android
                EventPlatform.IOS -> R.drawable.pulse_unicorn_ic_platform_ios
                EventPlatform.WEB -> R.drawable.pulse_unicorn_ic_platform_web
            }
        )
    }
}
