/*
 * Base for fragments that share an activity-scoped ViewModelShared and may carry a toolbar wired
 * to navigation. In onViewCreated, setupToolbar runs first and then initViewModel receives the
 * fragment's viewModel.
 */
package com.oblera.pulse.unicorn.android.ui.base

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.oblera.pulse.android.unicorn.mvvm.ui.MvvmFragment
import com.oblera.pulse.android.unicorn.mvvm.viewmodel.ViewModelShared
import com.oblera.pulse.unicorn.R

abstract class BaseFragment<VM: ViewModel> : MvvmFragment<VM>() {

    /**
     * Scoped to the host activity, so fragments of that activity get one instance.
     */
    val sharedViewModel: ViewModelShared by activityViewModels()

    /**
     * Returning null skips the whole toolbar setup.
     */
    abstract fun getToolbar(): Toolbar?

    open fun setupToolbar() {
        getToolbar()?.apply {
            // The event list is the only top-level destination, so only it shows no Up arrow.
            val appBarConfiguration = AppBarConfiguration(setOf(R.id.fragmentUnicornEventList))
            NavigationUI.setupWithNavController(this, NavHostFragment.findNavController(this@BaseFragment), appBarConfiguration)
            // Enables this fragment's menu items on the toolbar, which becomes the action bar when
            // the host is an AppCompatActivity.
            setHasOptionsMenu(true)
            (activity as? AppCompatActivity)?.setSupportActionBar(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        initViewModel(viewModel)
    }
}
