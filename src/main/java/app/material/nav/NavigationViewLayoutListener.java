/*
 * After each global layout, decides which edges of the navigation view get an inset foreground,
 * based on where the view sits on screen. The top and left flags depend only on screen position.
 * The bottom and right flags also need the activity's current window bounds.
 */
package app.material.nav;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.material.internal.ContextUtils;
import com.google.android.material.internal.WindowUtils;
import com.google.android.material.navigation.NavigationView;

public final class NavigationViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	public final NavigationView navigationView;

	public NavigationViewLayoutListener(@NonNull NavigationView view)
	{
		navigationView = view;
	}

	@Override
	public void onGlobalLayout()
	{
		final NavigationView view = navigationView;
		// getLocationOnScreen writes the screen x into index 0 and the screen y into index 1, and
		// every check below reads these two values.
		view.getLocationOnScreen(view.m);
		final boolean atTop = view.m[1] == 0;
		view.j.setBehindStatusBar(atTop);
		view.setDrawTopInsetForeground(atTop && view.isTopInsetScrimEnabled());
		final int locationX = view.m[0];
		final boolean knowDrawLeft = locationX == 0 || (locationX + view.getWidth() == 0);
		view.setDrawLeftInsetForeground(knowDrawLeft);
		final Activity activity = ContextUtils.getActivity(view.getContext());

		// Without an activity, the bottom and right flags are not touched and keep whatever values
		// they had before.
		if(activity != null)
		{
			final Rect bounds = WindowUtils.getCurrentWindowBounds(activity);
			// True when the view's bottom edge meets the window's bottom edge. For example, a
			// 2000px window and an 1800px view at y 200 give 2000 - 1800 == 200.
			final boolean bottomBarHidden = bounds.height() - view.getHeight() == view.m[1];
			@ColorInt
			final int color = activity.getWindow().getNavigationBarColor();
			// A nonzero alpha means the navigation bar colour is not fully transparent.
			final boolean tranNav = Color.alpha(color) != 0;
			view.setDrawBottomInsetForeground(bottomBarHidden && tranNav && view.isBottomInsetScrimEnabled());
			final boolean widthMatchesScreen =
				(bounds.width() == view.m[0]) ||
				(bounds.width() - view.getWidth() == view.m[0]);

			view.setDrawRightInsetForeground(widthMatchesScreen);
		}
	}
}
