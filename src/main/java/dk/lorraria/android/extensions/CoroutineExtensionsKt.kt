/*
 * Runs suspend blocks in a ViewModel's viewModelScope on one of three dispatchers. The three
 * mutable top-level dispatcher vars are read each time a helper is called. Each helper launches
 * with async and returns the result as a plain Job.
 */
package dk.lorraria.android.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * Each helper reads this var when it is called, so reassigning it affects only jobs started
 * afterwards.
 */
var uiDispatcher: CoroutineDispatcher = Dispatchers.Main


var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

var backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default

fun ViewModel.uiJob(block: suspend CoroutineScope.() -> Unit): Job {
    return viewModelScope.async(uiDispatcher) {
        block()
    }
}

fun ViewModel.ioJob(block: suspend CoroutineScope.() -> Unit): Job {
    return viewModelScope.async(ioDispatcher) {
        block()
    }
}

fun ViewModel.backgroundJob(block: suspend CoroutineScope.() -> Unit): Job {
    return viewModelScope.async(backgroundDispatcher) {
        block()
    }
}
