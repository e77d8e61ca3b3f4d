package com.oblera.pulse.unicorn.android.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The details screen reads its event from the shared view model; it keeps no state of its own.
 */
class ViewModelEventDetails : ViewModel()
