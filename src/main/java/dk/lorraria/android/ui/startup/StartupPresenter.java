/*
 * Decides which startup screen follows the splash. After setView and start, the view reports
 * splashDone. The presenter then shows the EULA if the stored accepted-terms code is below 117.
 * Otherwise it shows the welcome screen if the stored welcome code is below 161, and otherwise it
 * shows the main screen. A true startup_skip boolean resource goes straight to the main screen.
 */
package dk.lorraria.android.ui.startup;

import android.content.res.Resources;

import dk.lorraria.android.R;
import dk.lorraria.android.settings.ApplicationSettings;
import dk.lorraria.android.util.ResourceHelper;

import javax.inject.Inject;

public final class StartupPresenter {

  private static final int APP_VERSION_CODE_SHOW_EULA = 117;
  private static final int APP_VERSION_CODE_SHOW_WELCOME_SCREEN = 161;
  private final ApplicationSettings applicationSettings;
  private final Resources resources;
  private View mView;

  @Inject
  public StartupPresenter(ApplicationSettings applicationSettings, Resources resources) {
    this.applicationSettings = applicationSettings;
    this.resources = resources;
  }

  public void setView(View view) {
    this.mView = view;
  }

  public void start() {
    mView.showSplash();
  }

  void onAcceptEulaDone() {
    // Stores the app's current version code, so once that code is at least 117 the EULA check
    // passes on later starts.
    applicationSettings.setLastAcceptedTermsVersionCode(applicationSettings.getVersionCode());
    acceptDone();
  }

  void onWelcomeDone() {
    // Stores 161 itself, so on the next start the test 161 > 161 is false and the welcome screen
    // is skipped.
    applicationSettings.setLastWelcomeScreenShownVersionCode(APP_VERSION_CODE_SHOW_WELCOME_SCREEN);
    welcomeDone();
  }

  void splashDone() {
    if (mView == null) {
      return;
    }

    if (ResourceHelper.getBoolean(resources, R.bool.startup_skip, false)) {
      mView.showMain();
      return;
    }

    if (APP_VERSION_CODE_SHOW_EULA > applicationSettings.getLastAcceptedTermsVersionCode()) {
      mView.showAcceptEula();
    } else {
      acceptDone();
    }
  }

  private void acceptDone() {
    if (APP_VERSION_CODE_SHOW_WELCOME_SCREEN >
        applicationSettings.getLastWelcomeScreenShownVersionCode()) {
      mView.showWelcome();
    } else {
      welcomeDone();
    }
  }

  private void welcomeDone() {
    mView.showMain();
  }

  public interface View {

    void showSplash();

    void showAcceptEula();

    void showWelcome();

    void showMain();
  }
}
