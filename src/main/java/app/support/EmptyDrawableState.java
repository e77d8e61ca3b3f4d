/*
 * Constant state whose newDrawable returns the one shared EmptyDrawable.instance instead of a new
 * drawable, and which reports no changing configurations.
 */
package app.support;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class EmptyDrawableState extends Drawable.ConstantState
{
	@Override
	@NonNull
	public Drawable newDrawable()
	{
		return EmptyDrawable.instance;
	}

	@Override
	public final int getChangingConfigurations()
	{
		return 0;
	}
}
