/*
 * Backs a settings screen where a pop-up master switch governs two sub-switches for invalid and
 * failed events, a sticky notification switch stands alone, and two radio buttons pick the sticky
 * notification type. Each control starts from a ViewModelSettings property and writes its changes
 * back there, and clicking a control's wrapper row toggles that control. The master and the
 * sub-switches update each other, and the radio buttons uncheck each other, so listeners are
 * detached around programmatic changes to stop them from re-triggering. initViews must look up
 * every view before any setup step runs.
 */
package com.oblera.pulse.unicorn.android.ui

import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.oblera.pulse.android.unicorn.domain.model.StickyNotificationEnum
import com.oblera.pulse.unicorn.R
import com.oblera.pulse.unicorn.android.ui.base.BaseFragment
import com.oblera.pulse.unicorn.android.viewmodel.ViewModelSettings

class FragmentUnicornSettings: BaseFragment<ViewModelSettings>() {

    /**
     * These lateinit view fields are assigned only in initViewComponents, and reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var popUpNotificationSwitch: SwitchCompat
    private lateinit var popUpNotificationWrapper: LinearLayout

    private lateinit var invalidEventSwitch: SwitchCompat
    private lateinit var invalidEventWrapper: LinearLayout

    private lateinit var failedEventSwitch: SwitchCompat
    private lateinit var failedEventWrapper: LinearLayout

    private lateinit var stickyNotificationSwitch: SwitchCompat
    private lateinit var stickyNotificationWrapper: LinearLayout

    private lateinit var simpleNotificationRadioButton: RadioButton
    private lateinit var simpleNotificationWrapper: LinearLayout

    private lateinit var detailedNotificationRadioButton: RadioButton
    private lateinit var detailedNotificationWrapper: LinearLayout

    override val viewModel: ViewModelSettings by viewModels()


    override val layoutId: Int = R.layout.pulse_unicorn_fragment_unicorn_settings
    override fun getToolbar(): Toolbar = fragmentView.findViewById(R.id.fragment_unicorn_settings_toolbar)

    override fun initViewModel(viewModel: ViewModelSettings) {
    }

    /**
     * Each control's state is set before its own listener is attached, so the initial values
     * loaded from the ViewModel are not written back or propagated. For example,
     * selectProperStickyNotificationType runs before the radio listeners exist, so it does not
     * force the sticky switch on.
     */
    override fun initViews() {
        initViewComponents()
        setupPopUpNotificationSwitch()
        setupInvalidEventsSwitch()
        setupFailedEventsSwitch()
        setupStickyNotificationSwitch()
        selectProperStickyNotificationType()
        setupSimpleNotificationRadioButton()
        setupDetailedNotificationRadioButton()
    }

    private fun initViewComponents() {
        popUpNotificationSwitch = fragmentView.findViewById(R.id.fragment_unicorn_settings_pop_up_notifications_switch)
        popUpNotificationWrapper = fragmentView.findViewById(R.id.fragment_unicorn_settings_notifications_pop_up_wrapper)

        invalidEventSwitch = fragmentView.findViewById(R.id.fragment_unicorn_settings_invalid_event_switch)
        invalidEventWrapper = fragmentView.findViewById(R.id.fragment_unicorn_settings_invalid_event_wrapper)

        failedEventSwitch = fragmentView.findViewById(R.id.fragment_unicorn_settings_failed_event_switch)
        failedEventWrapper = fragmentView.findViewById(R.id.fragment_unicorn_settings_failed_event_wrapper)

        stickyNotificationSwitch = fragmentView.findViewById(R.id.fragment_unicorn_settings_sticky_notifications_switch)
        stickyNotificationWrapper = fragmentView.findViewById(R.id.fragment_unicorn_settings_sticky_notifications_wrapper)

        simpleNotificationRadioButton = fragmentView.findViewById(R.id.fragment_unicorn_settings_sticky_notifications_simple_view_radio_button)
        simpleNotificationWrapper = fragmentView.findViewById(R.id.fragment_unicorn_settings_sticky_notifications_simple_view_wrapper)

        detailedNotificationRadioButton = fragmentView.findViewById(R.id.fragment_unicorn_settings_sticky_notifications_detailed_view_radio_button)
        detailedNotificationWrapper = fragmentView.findViewById(R.id.fragment_unicorn_settings_sticky_notifications_detailed_view_wrapper)
    }

    private fun setupPopUpNotificationSwitch() {
        val isPopUpNotificationEnabled = viewModel.popUpNotificationEnabled
        popUpNotificationSwitch.isChecked = isPopUpNotificationEnabled
        // The sub-switch listeners are not attached yet, so this only changes what they show.
        // Their own setup steps then overwrite it with the values stored in the ViewModel.
        setPopUpNotificationOptionsChecked(isPopUpNotificationEnabled)
        setPopUpNotificationSwitchListener()
        // Tapping the row flips the switch, which fires its listener the same way as tapping the
        // switch itself.
        popUpNotificationWrapper.setOnClickListener {
            popUpNotificationSwitch.isChecked = !popUpNotificationSwitch.isChecked
        }
    }

    private fun setupInvalidEventsSwitch() {
        invalidEventSwitch.isChecked = viewModel.informAboutInvalidEvents
        invalidEventSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.informAboutInvalidEvents = isChecked
            // With the master and both sub-switches off, turning on invalid events sets the master
            // on and stores that value, while failed events stays off.
            detectIfPopUpNotificationsAreEnabled()
        }
        invalidEventWrapper.setOnClickListener {
            invalidEventSwitch.isChecked = !invalidEventSwitch.isChecked
        }
    }

    private fun setupFailedEventsSwitch() {
        failedEventSwitch.isChecked = viewModel.informAboutFailedEvents
        failedEventSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.informAboutFailedEvents = isChecked
            detectIfPopUpNotificationsAreEnabled()
        }
        failedEventWrapper.setOnClickListener {
            failedEventSwitch.isChecked = !failedEventSwitch.isChecked
        }
    }

    private fun setupStickyNotificationSwitch() {
        stickyNotificationSwitch.isChecked = viewModel.stickyNotificationEnabled
        // Turning this off leaves the stored type and the selected radio button unchanged.
        stickyNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.stickyNotificationEnabled = isChecked
        }
        stickyNotificationWrapper.setOnClickListener {
            stickyNotificationSwitch.isChecked = !stickyNotificationSwitch.isChecked
        }
    }

    /**
     * Any type other than these two leaves both radio buttons unchecked.
     */
    private fun selectProperStickyNotificationType() {
        when (viewModel.stickyNotificationType) {
            StickyNotificationEnum.SIMPLE_NOTIFICATION -> {
                simpleNotificationRadioButton.isChecked = true
            }
            StickyNotificationEnum.DETAILED_NOTIFICATION -> {
                detailedNotificationRadioButton.isChecked = true
            }
            else -> {
            }
        }
    }

    private fun setupSimpleNotificationRadioButton() {
        setSimpleNotificationRadioButtonCheckListener()
        simpleNotificationWrapper.setOnClickListener {
            simpleNotificationRadioButton.isChecked = !simpleNotificationRadioButton.isChecked
        }
    }

    private fun setupDetailedNotificationRadioButton() {
        setDetailedNotificationRadioButtonCheckListener()
        detailedNotificationWrapper.setOnClickListener {
            detailedNotificationRadioButton.isChecked = !detailedNotificationRadioButton.isChecked
        }
    }

    // The other radio button's listener is removed while it is unchecked
    // and set again afterwards, so the two listeners do not trigger each other

    private fun clearSimpleNotificationRadioButtonCheckListener() {
        simpleNotificationRadioButton.setOnCheckedChangeListener(null)
    }
    private fun setSimpleNotificationRadioButtonCheckListener() {
        // The checked argument is ignored, so any change selects this type and checks the button
        // again. This includes unchecking it through its wrapper row. It also turns the sticky
        // switch on, and that switch's listener stores stickyNotificationEnabled as true.
        simpleNotificationRadioButton.setOnCheckedChangeListener { _, checked ->
            viewModel.stickyNotificationType = StickyNotificationEnum.SIMPLE_NOTIFICATION
            simpleNotificationRadioButton.isChecked = true
            stickyNotificationSwitch.isChecked = true
            clearDetailedNotificationRadioButtonCheckListener()
            detailedNotificationRadioButton.isChecked = false
            setDetailedNotificationRadioButtonCheckListener()
        }
    }
    private fun clearDetailedNotificationRadioButtonCheckListener() {
        detailedNotificationRadioButton.setOnCheckedChangeListener(null)
    }
    private fun setDetailedNotificationRadioButtonCheckListener() {
        // Does the same as the simple listener with the roles swapped, storing
        // DETAILED_NOTIFICATION.
        detailedNotificationRadioButton.setOnCheckedChangeListener { _, checked ->
            viewModel.stickyNotificationType = StickyNotificationEnum.DETAILED_NOTIFICATION
            detailedNotificationRadioButton.isChecked = true
            stickyNotificationSwitch.isChecked = true
            clearSimpleNotificationRadioButtonCheckListener()
            simpleNotificationRadioButton.isChecked = false
            setSimpleNotificationRadioButtonCheckListener()
        }
    }

    private fun clearPopUpNotificationSwitchListener() {
        popUpNotificationSwitch.setOnCheckedChangeListener(null)
    }
    private fun setPopUpNotificationSwitchListener() {
        // Each sub-switch that actually changes fires its own listener, which stores the value and
        // calls detectIfPopUpNotificationsAreEnabled. Turning the master off while both are on
        // first sets invalid events off, and detect briefly sets the master back on because failed
        // events is still on. Setting failed events off then makes detect set the master and the
        // ViewModel off again.
        popUpNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.popUpNotificationEnabled = isChecked
            setPopUpNotificationOptionsChecked(isChecked)
        }
    }
    private fun setPopUpNotificationOptionsChecked(isChecked: Boolean){
        invalidEventSwitch.isChecked = isChecked
        failedEventSwitch.isChecked = isChecked
    }

    /**
     * Keeps the master switch equal to the OR of both sub-switches, both on screen and in the
     * ViewModel.
     */
    private fun detectIfPopUpNotificationsAreEnabled() {
        // Without detaching, the master listener would push its new value onto both sub-switches.
        // With both off, turning on failed events would set the master on, and that would also
        // switch invalid events on.
        clearPopUpNotificationSwitchListener()
        val isAnyPopUpNotificationsEnabled = invalidEventSwitch.isChecked || failedEventSwitch.isChecked
        popUpNotificationSwitch.isChecked = isAnyPopUpNotificationsEnabled
        viewModel.popUpNotificationEnabled = isAnyPopUpNotificationsEnabled
        setPopUpNotificationSwitchListener()
    }

}
