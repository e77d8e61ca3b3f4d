/*
 * Reads a title, a url and three Boolean flags from the launching Intent and shows them in a
 * DefaultWebViewFragment inside R.id.container. Missing strings become empty, useOauth and
 * overrideDbaLinks default to false, and showProgressDialog defaults to true.
 */
package dk.lorraria.android.ui.webviews

import android.os.Bundle

import dagger.android.AndroidInjection

import dk.lorraria.android.R
import dk.lorraria.android.ui.BaseActivity

class DefaultWebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate so they are ready for anything that runs
        // during it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_default)
        setupToolbar("")

        // After recreation the FragmentManager restores the fragment itself, so adding it only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            val headerText = intent.getStringExtra("title") ?: ""
            val webViewUrl = intent.getStringExtra("url") ?: ""
            val useOauth = intent.getBooleanExtra("useOauth", false)
            val overrideDbaLinks = intent.getBooleanExtra("overrideDbaLinks", false)
            val showProgressDialog = intent.getBooleanExtra("showProgressDialog", true)
            supportFragmentManager.beginTransaction()
                    .add(R.id.container,
                        DefaultWebViewFragment.newInstance(headerText, webViewUrl, useOauth, overrideDbaLinks, showProgressDialog))
                    .commit()
        }
    }
}
