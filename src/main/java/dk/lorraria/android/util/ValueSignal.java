package dk.lorraria.android.util;

/**
 * A ValueSignal is a way for one thread to send a value to some other thread,
 * paired with the reception by the receiving thread.
 * <p>
 * A {@link Signal} can be seen as a special case with no value.
 * </p>
 *
 * @param <T> the type of value that can be transferred at a time.
 */
public interface ValueSignal<T> {

  /**
   * Signal that the given value should be received by some other thread waiting in {@link
   * #awaitValue()}.
   *
   * @param value the value to produce
   */
  void signalWithValue(T value);


  /**
   * Wait for some value produced by some other thread via {@link #signalWithValue(Object)}.
   *
   * @return the signalled value
   */
  T awaitValue();
}
