/*
 * Runs the app's startup flow. StartupPresenter decides which step comes next and calls the
 * anonymous View object, which swaps the splash, EULA and welcome fragments in place or opens the
 * main screen. Fragment listener callbacks hand each finished step back to the presenter.
 * Injection has to happen before super.onCreate, and the view has to be set on the presenter
 * before start() is called.
 */
package dk.lorraria.android.ui.startup

import android.content.Intent
import android.os.Bundle
import dagger.android.AndroidInjection
import dk.lorraria.android.R
import dk.lorraria.android.favorites.FavoriteSynchronizer
import dk.lorraria.android.ui.BaseActivity
import dk.lorraria.android.ui.PushFragmentConfiguration
import dk.lorraria.android.ui.activity.MainActivity
import dk.lorraria.android.ui.activity.TermsActivity
import javax.inject.Inject

class StartupActivity : BaseActivity(), SplashFragment.Listener, AcceptEulaFragment.Listener, WelcomeFragment.Listener {

    @Inject lateinit var startupPresenter: StartupPresenter

    @Inject lateinit var favoriteSynchronizer: FavoriteSynchronizer

    /**
     * Each show method pushes its fragment with addToBackStack(false), so Back never returns to an
     * earlier startup step.
     */
    private val mView = object : StartupPresenter.View {
        override fun showSplash() {
            val fragment = SplashFragment()
            pushFragment(fragment,
                         PushFragmentConfiguration.Builder().addToBackStack(false).build())
        }

        override fun showAcceptEula() {
            val fragment = AcceptEulaFragment.newInstance()
            pushFragment(fragment,
                         PushFragmentConfiguration.Builder().addToBackStack(false).build())
        }

        override fun showWelcome() {
            val fragment = WelcomeFragment.newInstance()
            pushFragment(fragment,
                         PushFragmentConfiguration.Builder().addToBackStack(false).build())
        }

        // Finishing here removes the startup screen from the task, so Back from the main screen
        // does not return to it.
        override fun showMain() {
            val intent = Intent(this@StartupActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the @Inject fields are already set when the rest of
        // onCreate uses them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        // If the Activity is not the root of the task, and this is a 'launcher' intent (user
        // launching the app from Launcher), then finish()
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        // The view is set before start() so that the presenter's first show call has somewhere to
        // go.
        setContentView(R.layout.activity_startup)
        startupPresenter.setView(mView)
        startupPresenter.start()
    }

    override fun onSplashDone() {
        // When synchronization is possible, a dialog offers to synchronize or to delete the local
        // favorites. splashDone() below runs straight away and does not wait for the user's
        // choice.
        if (favoriteSynchronizer.canSynchronize()) {
            val title = getString(R.string.favorites_sync_title)
            val message = getString(R.string.favorites_sync_message)
            val synchronize = getString(R.string.favorites_sync_synchronize)
            showMessageDialog(title, message, synchronize, { dialog ->
                favoriteSynchronizer.synchronizeFavorites(object : FavoriteSynchronizer.FavoriteSynchronizeListener {
                    override fun onStart() {
                        showProgressDialog()
                    }

                    override fun onSuccess() {
                        dismissProgressDialog()
                    }

                    override fun onError(error: Any?) {
                        dismissProgressDialog()
                        showErrorDialog(error)
                    }
                })
            }, getString(R.string.favorites_sync_delete), { dialog ->
                favoriteSynchronizer.deleteLocalFavorites()
            })
        }
        startupPresenter.splashDone()
    }

    override fun onAcceptEulaDone() {
        startupPresenter.onAcceptEulaDone()
    }

    /**
     * Both legal pages open in TermsActivity, with the page address passed under the "url" extra.
     */
    override fun onShowTerms() {
        val intent = Intent(this, TermsActivity::class.java)
        intent.putExtra("url", "https://info.example/vilkaar/brugervilkaar")
        startActivity(intent)
    }

    override fun onShowPrivacyPolicy() {
        val intent = Intent(this, TermsActivity::class.java)
        intent.putExtra("url", "https://info.example/vilkaar/persondatapolitik/")
        startActivity(intent)
    }

    override fun onWelcomeDone() {
        startupPresenter.onWelcomeDone()
    }

}
