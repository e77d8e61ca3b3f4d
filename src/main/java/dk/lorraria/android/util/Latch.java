package dk.lorraria.android.util;

/**
 * Holds a fixed flag and picks between two values by comparing the first one against it.
 */
public final class Latch {
  public final boolean flag;

  public Latch(boolean flag) {
    this.flag = flag;
  }

  /**
   * With flag true, get(true, x) returns true and get(false, x) returns x.
   */
  public boolean get(boolean forSignal, boolean forValue) {
    return forSignal == flag ? forSignal : forValue;
  }
}
