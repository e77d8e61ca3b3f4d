/*
 * Base bottom sheet whose onCreateView inflates layoutId into bottomSheetView and runs initViews,
 * after which onViewCreated passes viewModel to initViewModel. Subclasses supply the layout, the
 * view model and both hooks.
 */
package com.oblera.pulse.android.unicorn.mvvm.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class MvvmBottomSheet<VM : ViewModel> : BottomSheetDialogFragment() {

    abstract val viewModel: VM

    lateinit var bottomSheetView: View

    abstract val layoutId: Int

    abstract fun initViews()

    abstract fun initViewModel(viewModel: VM)

    /**
     * Ties observers to viewLifecycleOwner, so they stop when the view is destroyed; call it only
     * while the view exists, such as from initViewModel.
     */
    fun <T> LiveData<T>.observe(function: (T) -> Unit) {
        this.observe(viewLifecycleOwner, { value ->
            function.invoke(value)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bottomSheetView = LayoutInflater.from(requireContext()).inflate(layoutId, container, false)
        initViews()
        return bottomSheetView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
    }
}
