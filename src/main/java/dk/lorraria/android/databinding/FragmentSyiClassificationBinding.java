/*
 * Binds the fragment_syi_classification layout, exposing a list, a progress bar and two text views
 * under a LinearLayout root. Callers inflate it with one of the inflate overloads or wrap an
 * existing root with bind. In both cases bind resolves all four children before constructing the
 * binding. The fields are therefore either all present or no binding is returned.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.lorraria.android.R;

public final class FragmentSyiClassificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noPredictionsText;

  @NonNull
  public final ListView predictionList;

  @NonNull
  public final ProgressBar predictionProgress;

  @NonNull
  public final TextView predictionsHeaderText;

  public FragmentSyiClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noPredictionsText, @NonNull ListView predictionList,
      @NonNull ProgressBar predictionProgress, @NonNull TextView predictionsHeaderText) {
    this.rootView = rootView;
    this.noPredictionsText = noPredictionsText;
    this.predictionList = predictionList;
    this.predictionProgress = predictionProgress;
    this.predictionsHeaderText = predictionsHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyiClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, which leaves the root detached and
    // without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyiClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent only informs its layout params.
    View root = inflater.inflate(R.layout.fragment_syi_classification, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyiClassificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the failing view; if
    // noPredictionsText and predictionList are found but predictionProgress is not, the exception
    // names prediction_progress and the last lookup is skipped.
    missingId: {
      id = R.id.no_predictions_text;
      TextView noPredictionsText = ViewBindings.findChildViewById(rootView, id);
      if (noPredictionsText == null) {
        break missingId;
      }

      id = R.id.prediction_list;
      ListView predictionList = ViewBindings.findChildViewById(rootView, id);
      if (predictionList == null) {
        break missingId;
      }

      id = R.id.prediction_progress;
      ProgressBar predictionProgress = ViewBindings.findChildViewById(rootView, id);
      if (predictionProgress == null) {
        break missingId;
      }

      id = R.id.predictions_header_text;
      TextView predictionsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (predictionsHeaderText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentSyiClassificationBinding((LinearLayout) rootView, noPredictionsText,
          predictionList, predictionProgress, predictionsHeaderText);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
