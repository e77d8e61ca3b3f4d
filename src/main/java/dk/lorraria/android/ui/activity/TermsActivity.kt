/*
 * Records a "LegalTC" screen view, then shows the page at the URL passed in the launching intent
 * inside a WebViewFragment with an empty title.
 */
package dk.lorraria.android.ui.activity

import android.os.Bundle
import dk.lorraria.android.R
import dk.lorraria.android.ui.BaseActivity
import dk.lorraria.android.ui.fragment.WebViewFragment
import dk.dallatec.androidutil.tracking.EcgTracker

class TermsActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and outside the savedInstanceState check, so every
        // creation, including recreation, is tracked.
        EcgTracker.trackScreenView("LegalTC")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)

        if (savedInstanceState == null) {
            val intent = intent
            // If the intent or its "url" extra is missing, the URL is an empty string.
            val url = intent?.getStringExtra("url").orEmpty()
            supportFragmentManager.beginTransaction()
                .add(R.id.container, WebViewFragment.newInstance(title = "", url = url)).commit()
        }
    }
}
