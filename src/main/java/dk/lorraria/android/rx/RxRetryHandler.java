package dk.lorraria.android.rx;

import android.util.Pair;

import dk.lorraria.android.api.exception.RetrofitHttpException;
import dk.dallatec.androidutil.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxRetryHandler {
  /**
   * Retry handler which can be attached to an RxSubscription.
   * Cancels retries on client errors, but retries all other errors the specified number of times,
   * with the given interval (in milliseconds).
   *
   * @return a modified Observable.
   */
  public static Function<? super Observable<? extends Throwable>, ? extends Observable<?>> retry(
      final int retryCount,
      final int millisToWaitBetweenRetries) {

    // Each error is paired with its attempt number, from 1 to retryCount+1. For example, with
    // retryCount 3, errors 1 to 3 wait and resubscribe, and the fourth error is rethrown.
    return observable -> observable
        .zipWith(Observable.range(1, retryCount + 1), Pair::new)
        .flatMap(pair -> {
          // Retries are used up, so the error is logged and passed on.
          if (pair.second == retryCount + 1) {
            Log.error("Error in network call", pair.first);
            return Observable.error(pair.first);
          }

          if (pair.first instanceof RetrofitHttpException) {
            RetrofitHttpException error = (RetrofitHttpException) pair.first;
            // 4xx responses fail at once without retrying. A 404 is passed on without being
            // logged.
            if (error.getErrorCode() >= 400 && error.getErrorCode() < 500) {
              if (error.getErrorCode() != 404) {
                Log.error("Client error in network call", pair.first);
              }
              return Observable.error(pair.first);
            }
          }

          // The timer's emission triggers resubscription after the delay, on the computation
          // scheduler.
          return Observable.timer(millisToWaitBetweenRetries, TimeUnit.MILLISECONDS, Schedulers.computation());
        });
  }

}
