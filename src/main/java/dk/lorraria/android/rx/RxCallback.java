package dk.lorraria.android.rx;

import io.reactivex.observers.ResourceObserver;

/**
 * Disposable observer that ignores completion and can be cancelled.
 */
public abstract class RxCallback<T> extends ResourceObserver<T> {
  @Override
  public void onComplete() {
    // No-op
  }

  /**
   * Disposes the upstream subscription and any resources added to this observer.
   */
  public void cancel() {
    dispose();
  }
}
