/*
 * Turns a LiveData into a Completable that ends on the first value delivered, reporting
 * completion, or an error for a disallowed null, then unregistering its forever observer.
 */
package android.arch.convert

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.android.MainThreadDisposable

/**
 * valid value cannot be null
 * @property liveData LiveData<T>
 * @property allowNull Boolean
 */
private class LiveDataCompletable<T>(
  private val liveData: LiveData<T>,
  private val allowNull: Boolean = false
) : Completable() {

  override fun subscribeActual(s: CompletableObserver) {
    val observer = CompleteObserver(s)
    // onSubscribe must come first, because observeForever may call onChanged at once when the
    // LiveData already holds a value.
    s.onSubscribe(observer)
    liveData.observeForever(observer)
  }

  internal inner class CompleteObserver constructor(val s: CompletableObserver) : MainThreadDisposable(), Observer<T> {

    override fun onChanged(t: T?) {
      if (!isDisposed) {
        // A null value fails unless allowNull was set.
        if (t == null && !this@LiveDataCompletable.allowNull) {
          s.onError(
            ReactiveStreamNullElementException("convert liveData value t to RxJava onNext(t), t cannot be null")
          )
        } else {
          s.onComplete()
        }
        // Removes the observer after one value, so later changes are ignored.
        dispose()
      }
    }

    override fun onDispose() {
      liveData.removeObserver(this)
    }
  }
}
