/*
 * Hosts the screens in the layout passed to the constructor; the theme is set before
 * super.onCreate so inflated views use it, and toolbar Up is routed to back handling.
 */
package com.oblera.pulse.unicorn.android.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.oblera.pulse.unicorn.R

class ActivityUnicorn : AppCompatActivity(R.layout.pulse_unicorn_activity_unicorn_main) {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_PulseUnicorn)
        super.onCreate(savedInstanceState)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
