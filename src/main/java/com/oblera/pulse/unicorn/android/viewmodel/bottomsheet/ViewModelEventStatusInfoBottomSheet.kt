package com.oblera.pulse.unicorn.android.viewmodel.bottomsheet

import androidx.lifecycle.ViewModel

/**
 * The status sheet reads its event from the shared view model; it keeps no state of its own.
 */
internal class ViewModelEventStatusInfoBottomSheet : ViewModel()
