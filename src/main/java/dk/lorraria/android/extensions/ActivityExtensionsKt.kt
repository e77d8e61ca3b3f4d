/*
 * Extension helpers for Activity, Fragment and Context that forward UI calls to concrete activity
 * types and adjust window chrome. The forwarding helpers use as? casts, so they do nothing when
 * the receiver is another activity type. showHideBottomSystemUi combines the status-bar helpers
 * with orientation changes.
 */
@file:JvmName("ActivityExtensionsKt")

package dk.lorraria.android.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment

import dk.lorraria.android.R
import dk.lorraria.android.syi.SyiConfirmationActivity
import dk.lorraria.android.ui.activity.MainActivity
import dk.lorraria.android.ui.activity.WebViewActivity
import dk.lorraria.android.ui.syi.SyiActivity

fun Context.copyToClipboard(text: String, label: String? = null) {
  // If the service is missing or of another type, the safe cast gives null, and then nothing is
  // copied and no toast shows.
  val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

  clipboard?.let { clip ->
    clip.setPrimaryClip(ClipData.newPlainText(label, text))
    Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
  }
}

fun Activity.dismissProgressDialog() {
  (this as? MainActivity)?.dismissProgressDialog()
  (this as? SyiActivity)?.dismissProgressDialog()
}

val Fragment.mainActivity: MainActivity?
  get() = activity as? MainActivity

fun Activity.hideKeyboard() {
  val view = currentFocus

  // With no focused view there is no window token to pass, so the keyboard is left as it is.
  if(view != null) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
  }
}

fun Activity.hideStatusBar() {
  window?.let { window ->
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // LAYOUT_FULLSCREEN lets content draw under the transparent status bar; the deprecated
    // systemUiVisibility API is still applied here.
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT
  }
}

fun Activity.hideToolbar() {
  (this as? MainActivity)?.hideToolbar()
}

fun Activity.setToolbarTitle(title: String, subTitle: String? = null) {
  (this as? MainActivity)?.setToolbarTitle(title, subTitle)
}

fun Activity.setupToolbarOnActivity(title: String?) {
  // Smart casts pick each class's own setupToolbar; receivers of any other type are ignored.
  when (this) {
    is MainActivity -> setupToolbar(title)
    is SyiConfirmationActivity -> setupToolbar(title)
    is WebViewActivity -> setupToolbar(title)
  }
}

/**
 * Only hiding forces landscape. Showing sets the orientation to UNSPECIFIED, so the system chooses
 * it again instead of restoring any earlier value.
 */
fun Activity.showHideBottomSystemUi(show: Boolean) {
  if (show) {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    showStatusBar()
  } else {
    hideStatusBar()
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
  }
}

fun Activity.showProgressDialog() {
  (this as? MainActivity)?.showProgressDialog()
  (this as? SyiActivity)?.showProgressDialog()
}

fun Activity.showStatusBar() {
  window?.let { window ->
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

    window.decorView.run {
      // Overwrites every UI visibility flag, including the LAYOUT_FULLSCREEN set by hideStatusBar.
      // Dark mode gets 0 (default light icons); otherwise LIGHT_STATUS_BAR gives dark icons.
      systemUiVisibility = when {
        this@showStatusBar.resources.isDarkModeOn() -> 0
        else -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
      }
    }
  }
}

/**
 * The receiver must be an AppCompatActivity; otherwise the hard cast throws ClassCastException.
 */
fun Activity.startSupportActionMode(callback: ActionMode.Callback): ActionMode? =
  (this as AppCompatActivity).startSupportActionMode(callback)
