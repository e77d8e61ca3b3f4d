/*
 * Exposes a single public static field of its own type; it stays null until some code assigns it.
 */
package app.singleton;

public final class SharedInstanceHolder
{
	public static SharedInstanceHolder instance;
}
