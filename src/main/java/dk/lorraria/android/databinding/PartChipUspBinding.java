/*
 * Binds the part_chip_usp layout, a lone Chip root with no children to resolve. Both inflate
 * overloads feed bind, which checks for null and casts.
 */
package dk.lorraria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import dk.lorraria.android.R;

public final class PartChipUspBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public PartChipUspBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static PartChipUspBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the chip is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartChipUspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs inflation; the chip is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.part_chip_usp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartChipUspBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" rather than producing a binding
    // around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a Chip.
    return new PartChipUspBinding((Chip) rootView);
  }
}
