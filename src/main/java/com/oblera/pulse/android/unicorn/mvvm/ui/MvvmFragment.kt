/*
 * Base fragment whose onCreateView inflates layoutId into fragmentView and runs initViews, after
 * which onViewCreated hands viewModel to initViewModel. Its observe helper binds LiveData
 * observers to the view lifecycle.
 */
package com.oblera.pulse.android.unicorn.mvvm.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class MvvmFragment<VM : ViewModel> : Fragment() {

    abstract val viewModel: VM

    lateinit var fragmentView: View

    abstract val layoutId: Int

    abstract fun initViews()

    abstract fun initViewModel(viewModel: VM)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // fragmentView is set before initViews so that initViews can read it; attachToRoot is
        // false because the fragment manager attaches the returned view.
        fragmentView = LayoutInflater.from(requireContext()).inflate(layoutId, container, false)
        initViews()
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel(viewModel)
    }

    fun <T> LiveData<T>.observe(function: (T) -> Unit) {
        this.observe(viewLifecycleOwner, { value ->
            function.invoke(value)
        })
    }
}
