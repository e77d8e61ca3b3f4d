/*
 * Drives a drawer's scrim colour from a ValueAnimator. On each frame, the animated fraction sets
 * the scrim's alpha, and the base colour stays the same throughout.
 */
package app.material.nav;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.navigation.DrawerLayoutUtils;

// Fades the drawer scrim out as the animation progresses.
public final class DrawerScrimAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
	public final DrawerLayout drawerLayout;

	public DrawerScrimAnimatorListener(@NonNull DrawerLayout drawerLayout)
	{
		this.drawerLayout = drawerLayout;
	}

	@Override
	public void onAnimationUpdate(@NonNull ValueAnimator animator)
	{
		final int scrimColorBase = DrawerLayoutUtils.a;
		final float fraction = animator.getAnimatedFraction();

		// Only the alpha changes. lerp goes from DrawerLayoutUtils.a at fraction 0 to 0 at
		// fraction 1, so at the end of the animation the scrim is fully transparent.
		final int scrimColor = ColorUtils.setAlphaComponent(
			-1728053248,
			AnimationUtils.lerp(DrawerLayoutUtils.a, 0, fraction)
		);

		drawerLayout.setScrimColor(scrimColor);
	}
}
