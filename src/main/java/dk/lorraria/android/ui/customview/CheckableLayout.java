/*
 * A LinearLayout that acts as a Checkable by passing isChecked, setChecked and toggle on to its
 * first Checkable child, and that toggles that child whenever the layout itself is clicked. The
 * child lookup is cached, and requestLayout clears the cache, so a child that was added, removed
 * or reordered is looked up again on the next query. When no child is Checkable, isChecked returns
 * false and the other calls do nothing.
 */
package dk.lorraria.android.ui.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLayout extends LinearLayout implements Checkable, View.OnClickListener {

	public Checkable cachedCheckable;

	public CheckableLayout(Context context) {
		super(context);
		this.setOnClickListener(this);
	}

	public CheckableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOnClickListener(this);
	}

	public CheckableLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setOnClickListener(this);
	}

	@TargetApi(21)
	public CheckableLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.setOnClickListener(this);
	}

	/**
	 * Scans children in index order and returns the first Checkable one. A null result is not
	 * cached, so every later call scans again until a Checkable child appears.
	 */
	private Checkable getFirstCheckable() {
		if (cachedCheckable != null) {
			return cachedCheckable;
		}
		for (int i = 0; i < this.getChildCount(); i++) {
			View v = this.getChildAt(i);
			if (v instanceof Checkable) {
				cachedCheckable = (Checkable) v;
				return cachedCheckable;
			}
		}
		return null;
	}

	@Override
	public boolean isChecked() {

		Checkable cb = getFirstCheckable();

		return cb != null && cb.isChecked();

	}

	@Override public void onClick(View v) {
		toggle();
	}

	@Override public void requestLayout() {
		super.requestLayout();
		cachedCheckable = null; // View tree has changed, we need to reset this.
	}

	@Override
	public void setChecked(boolean b) {
		Checkable cb = getFirstCheckable();
		if (cb != null) {
			cb.setChecked(b);
		}
	}

	@Override
	public void toggle() {

		Checkable cb = getFirstCheckable();

		if (cb != null) {
			cb.toggle();
		}

	}
}
