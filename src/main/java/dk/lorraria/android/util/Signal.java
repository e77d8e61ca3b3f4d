package dk.lorraria.android.util;

/**
 * A Signal is a way for one thread to tell another thread that it should do something now.
 *
 * <p>A thread calls {@link #signal} when some other thread should act, and the other thread
 * calls {@link #await} whenever it is able to process a signal.
 */
public interface Signal {
  /**
   * Notify the signal that it should become ON.
   */
  void signal();

  /**
   * Wait for some other thread to produce a signal.
   */
  void await();
}
