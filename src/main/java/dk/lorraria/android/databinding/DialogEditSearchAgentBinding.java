/*
 * Binds the dialog_edit_search_agent layout, exposing its ConstraintLayout root and eleven named
 * children: two Buttons, a TextInputEditText inside a TextInputLayout, a Guideline, two
 * SwitchMaterial toggles and four TextViews. inflate builds the tree and calls bind. bind resolves
 * every child by id in a fixed sequence and returns the binding only when all eleven are found;
 * otherwise it throws, naming the first missing id. The fields are final and set once in the
 * constructor, so a binding keeps referring to the tree it was built from.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.lorraria.android.R;

public final class DialogEditSearchAgentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSaveSearchAgent;

  @NonNull
  public final TextInputEditText editTxtSearchAgentName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout searchAgentNameWrapper;

  @NonNull
  public final SwitchMaterial switchEmail;

  @NonNull
  public final SwitchMaterial switchPush;

  @NonNull
  public final TextView txtNotificationEmail;

  @NonNull
  public final TextView txtNotificationPush;

  @NonNull
  public final TextView txtNotificationTitle;

  @NonNull
  public final TextView txtSearchAgentInfo;

  /**
   * Parameters follow the same order as the lookups in bind, with the root first. Keep the two in
   * step when adding a view, because every argument is positional and several share a type.
   */
  public DialogEditSearchAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSaveSearchAgent,
      @NonNull TextInputEditText editTxtSearchAgentName, @NonNull Guideline guideline,
      @NonNull TextInputLayout searchAgentNameWrapper, @NonNull SwitchMaterial switchEmail,
      @NonNull SwitchMaterial switchPush, @NonNull TextView txtNotificationEmail,
      @NonNull TextView txtNotificationPush, @NonNull TextView txtNotificationTitle,
      @NonNull TextView txtSearchAgentInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSaveSearchAgent = btnSaveSearchAgent;
    this.editTxtSearchAgentName = editTxtSearchAgentName;
    this.guideline = guideline;
    this.searchAgentNameWrapper = searchAgentNameWrapper;
    this.switchEmail = switchEmail;
    this.switchPush = switchPush;
    this.txtNotificationEmail = txtNotificationEmail;
    this.txtNotificationPush = txtNotificationPush;
    this.txtNotificationTitle = txtNotificationTitle;
    this.txtSearchAgentInfo = txtSearchAgentInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSearchAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSearchAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but the view stays detached until the
    // explicit addView. Passing attachToParent true with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.dialog_edit_search_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSearchAgentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSaveSearchAgent;
      Button btnSaveSearchAgent = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSearchAgent == null) {
        break missingId;
      }

      // The edit text is looked up by its own id from the root, independently of its wrapper, and
      // it is checked before the wrapper. If both are absent, the edit text's id is the one
      // reported.
      id = R.id.editTxtSearchAgentName;
      TextInputEditText editTxtSearchAgentName = ViewBindings.findChildViewById(rootView, id);
      if (editTxtSearchAgentName == null) {
        break missingId;
      }

      // Even the Guideline, which only positions other views, is required: a layout without it
      // fails binding here.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.searchAgentNameWrapper;
      TextInputLayout searchAgentNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchAgentNameWrapper == null) {
        break missingId;
      }

      id = R.id.switchEmail;
      SwitchMaterial switchEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchEmail == null) {
        break missingId;
      }

      id = R.id.switchPush;
      SwitchMaterial switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.txtNotificationEmail;
      TextView txtNotificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationEmail == null) {
        break missingId;
      }

      id = R.id.txtNotificationPush;
      TextView txtNotificationPush = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationPush == null) {
        break missingId;
      }

      id = R.id.txtNotificationTitle;
      TextView txtNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all eleven ids resolved.
      id = R.id.txtSearchAgentInfo;
      TextView txtSearchAgentInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchAgentInfo == null) {
        break missingId;
      }

      return new DialogEditSearchAgentBinding((ConstraintLayout) rootView, btnCancel,
          btnSaveSearchAgent, editTxtSearchAgentName, guideline, searchAgentNameWrapper,
          switchEmail, switchPush, txtNotificationEmail, txtNotificationPush, txtNotificationTitle,
          txtSearchAgentInfo);
    }
    // Worked case: if switchPush is absent, the first six lookups pass and the seventh breaks out
    // with id equal to R.id.switchPush. getResourceName then turns that id into the full resource
    // name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
