/*
 * Binds the part_chip_filter layout, whose only view is its root Chip. Inflation always passes
 * through bind, which rejects null and casts the root.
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

public final class PartChipFilterBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public PartChipFilterBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static PartChipFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartChipFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.part_chip_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartChipFilterBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast without error and give a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than Chip throws ClassCastException here.
    return new PartChipFilterBinding((Chip) rootView);
  }
}
