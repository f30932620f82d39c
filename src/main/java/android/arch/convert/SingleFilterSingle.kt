/*
 * Filters the single value of a source: the observer receives that value only when the predicate
 * accepts it, and a predicate that throws turns into an error signal.
 */
package android.arch.convert

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Predicate

/**
 * Passes the source's value on when the predicate accepts it; otherwise signals nothing (never).
 */
internal class SingleFilterSingle<T>(
  private val source: SingleSource<T>,
  private val predicate: Predicate<in T>
) : Single<T>() {

  override fun subscribeActual(observer: SingleObserver<in T>) {
    source.subscribe(object : SingleObserver<T> {
      override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

      override fun onSuccess(t: T) {
        // A non-fatal throw from the predicate becomes onError and returns before any onSuccess,
        // while throwIfFatal rethrows fatal errors.
        val pass = try {
          predicate.test(t)
        } catch (e: Throwable) {
          Exceptions.throwIfFatal(e)
          observer.onError(e)
          return
        }
        if (pass) observer.onSuccess(t)
      }

      override fun onError(e: Throwable) = observer.onError(e)
    })
  }
}
