/*
 * Lets a click on the select-pictures view start picture selection through the hub fragment's view
 * model.
 */
package syi

import android.view.View

import dk.lorraria.android.ui.syi.SyiHubFragment

class SyiHubSelectPicturesClickListener(
        private val fragment: SyiHubFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.onSelectPictures()
    }

}
