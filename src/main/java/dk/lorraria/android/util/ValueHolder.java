package dk.lorraria.android.util;

import androidx.annotation.Nullable;

/**
 * A ValueHolder is a type that can hold values or absent values,
 * and allows picking based on this status.
 * <p>
 * The user is supposed to NOT think of "no value" as being a value
 * </p>
 *
 * @param <T> the type of value to hold
 */
public final class ValueHolder<T> {
  /**
   * Null means absent. The field is public, so direct writes bypass the check in set().
   */
  @Nullable
  public T value;

  public ValueHolder() {
    // Always throws a NullPointerException. Holders come from of(), absent() or the int
    // constructor.
    throw null;
  }

  /**
   * The argument is ignored; it only tells this constructor apart from the failing no-argument
   * one.
   */
  public ValueHolder(int unused) {
  }

  /**
   * Clears this ValueHolder. After this operation, {@link #get()} fails its state check.
   */
  public void clear() {
    value = null;
  }

  /**
   * Set this Holder to be present while holding the given value.
   */
  public void set(T value) {
    this.value = Check.notNull(value);
  }

  /**
   * Get the value in this holder.
   * <p>
   * If the value is present, then it is returned from this method.
   * </p>
   * <p>
   * If the value is absent, this method fails its state check.
   * </p>
   *
   * @return the held value
   */
  public T get() {
    Check.state(value != null);
    return value;
  }

  /**
   * Get the value or a specified default/fallback value
   */
  public T or(T fallback) {
    // This check runs before value is read, so it applies whether or not a value is held.
    Check.notNull(fallback, "use orNull() instead of or(null)");
    if (value != null) {
      return value;
    } else {
      return fallback;
    }
  }

  /**
   * Get the value or null
   */
  @Nullable
  public T orNull() {
    return value;
  }

  @Override
  public String toString() {
    if (value != null) {
      return "ValueHolder.of(" + value + ")";
    } else {
      return "ValueHolder.absent()";
    }
  }

  /**
   * Create a new ValueHolder with a value
   *
   * @param value the value to hold
   * @param <T>   the type of value that can be held
   */
  public static <T> ValueHolder<T> of(T value) {
    // The argument goes through the same null check as set().
    value = Check.notNull(value);
    ValueHolder<T> result = new ValueHolder<>(0);
    result.value = value;
    return result;
  }

  /**
   * Create a new ValueHolder without a value.
   *
   * @param <T> the type of value/absence that can be held
   */
  public static <T> ValueHolder<T> absent() {
    ValueHolder<T> result = new ValueHolder<>(0);
    result.value = null;
    return result;
  }
}
