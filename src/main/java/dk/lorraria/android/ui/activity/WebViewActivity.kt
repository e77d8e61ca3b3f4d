/*
 * Hosts one WebViewFragment in the default toolbar layout and passes it the intent extras title,
 * url, useOauth, overrideDbaLinks and showProgressDialog. The toolbar starts with an empty title,
 * and its up button acts as back.
 */
package dk.lorraria.android.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dk.lorraria.android.R
import dk.lorraria.android.databinding.ActivityDefaultBinding
import dk.lorraria.android.ui.fragment.WebViewFragment
import kotlin.LazyThreadSafetyMode

class WebViewActivity : AppCompatActivity() {
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDefaultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are ready before any fragment
        // is restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar("")
        // After recreation the fragment manager restores the existing fragment, so adding one only
        // on first creation avoids a stacked second copy.
        if (savedInstanceState == null) {
            // A missing string extra becomes "". showProgressDialog defaults to true and the other
            // two flags to false.
            val title: String = intent.getStringExtra("title") ?: ""
            val url: String = intent.getStringExtra("url") ?: ""
            val useOauth: Boolean = intent.getBooleanExtra("useOauth", false)
            val overrideDbaLinks: Boolean = intent.getBooleanExtra("overrideDbaLinks", false)
            val showProgressDialog: Boolean = intent.getBooleanExtra("showProgressDialog", true)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.container, WebViewFragment.newInstance(title, url, useOauth, overrideDbaLinks, showProgressDialog))
            transaction.commit()
        }
    }

    /**
     * The up arrow goes through onBackPressed, so it behaves like the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Each call installs the toolbar as the action bar again and sets the title; a null title
     * leaves the bar without one.
     */
    fun setupToolbar(title: String?) {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.apply {
            this.title = title
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            show()
        }
    }

}
