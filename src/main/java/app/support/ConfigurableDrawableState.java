/*
 * Shares drawable constant state: newDrawable wraps this state in a new zak, and
 * getChangingConfigurations reports the flags field.
 */
package app.support;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.base.zak;

public final class ConfigurableDrawableState extends Drawable.ConstantState
{
	public int flags;
	public int changingConfigurations;

	@Override
	public int getChangingConfigurations()
	{
		return flags;
	}

	@Override
	public Drawable newDrawable()
	{
		return new zak(this);
	}
}
