/*
 * Passes each frame of a float ValueAnimator to a navigation bar item view. It sends the current
 * animated value together with a start value that is fixed when the listener is built.
 */
package app.material.nav;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationItemAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
	public final float startValue;
	public final NavigationBarItemView itemView;

	public NavigationItemAnimatorListener(@NonNull NavigationBarItemView itemView, float startValue)
	{
		this.itemView = itemView;
		this.startValue = startValue;
	}

	@Override
	public void onAnimationUpdate(@NonNull ValueAnimator animator)
	{
		// The animator must produce float values: getAnimatedValue returns an Object, and this
		// cast throws if that Object holds another type.
		float v = (float)animator.getAnimatedValue();
		final int[] stateSet = NavigationBarItemView.H;
		itemView.d(v, this.startValue);
	}
}
