/*
 * Shows a subscription landing page: a web view loads a link and a button triggers the
 * subscription action, both driven by a ProfilePageViewModel built through the injected factory.
 * Observers registered in onActivityCreated push the link into the web view, and the button text
 * into the button, which is then made visible. onStart reports each start of the page to the view
 * model. Injection must run before anything reads viewModelFactory.
 */
package dk.lorraria.android.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import dk.lorraria.android.R
import dk.lorraria.android.extensions.setVisibilityVisible
import dk.lorraria.android.ui.viewmodel.ProfilePageViewModel
import io.swagger.client.model.Link

class SubscriptionLandingPageFragment : DbaFragment<ProfilePageViewModel>() {

    public override fun createViewModel(): ProfilePageViewModel =
            ViewModelProvider(this, viewModelFactory).get(ProfilePageViewModel::class.java).also {
                this.applyDefaultObserversToViewModel(it)
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so viewModelFactory is set before createViewModel
        // can use it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setupToolbar(
                getString(
                        R.string.title_subscription_landingpage))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_subscription_landingpage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<Button>(R.id.landingpage_button)?.setOnClickListener {
            viewModel.onSubscriptionAction()
        }

        // Disable javascript and zooming
        this.view!!.findViewById<WebView>(R.id.landingpage_webview)?.apply {
            settings?.javaScriptEnabled = false
            settings?.builtInZoomControls = false
            settings?.setSupportZoom(false)
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = false
            // A plain WebViewClient keeps link navigation inside this web view instead of handing
            // URLs to another app.
            webViewClient = WebViewClient()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed; each
        // emission looks the web view up again and does nothing if it is missing.
        viewModel.loadLandingPage.observe(viewLifecycleOwner, Observer<Link> {
            view!!.findViewById<WebView>(R.id.landingpage_webview)?.apply {
                loadUrl(it.href)
            }
        })
        viewModel.setLandingButtonText.observe(viewLifecycleOwner, Observer<String> {
            view!!.findViewById<Button>(R.id.landingpage_button)?.apply {
                text = it
                // The button is made visible only once a text has been emitted.
                setVisibilityVisible()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStartDbaPlusLandingPage()
    }
}
