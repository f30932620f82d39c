package android.arch.convert

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.SerializedObserver

/**
 * Relays the source's items only between other's start and end values: other emitting start opens the
 * gate, end closes it again (it opens on the next start). Errors of either end the stream.
 */
internal class ObservableTakeBetween<T, U>(
  private val source: ObservableSource<T>,
  private val other: ObservableSource<U>,
  private val start: U,
  private val end: U
) : Observable<T>() {

  override fun subscribeActual(observer: Observer<in T>) {
    val serial = SerializedObserver(observer)
    val disposables = CompositeDisposable()
    serial.onSubscribe(disposables)
    val open = java.util.concurrent.atomic.AtomicBoolean()
    other.subscribe(object : Observer<U> {
      override fun onSubscribe(d: Disposable) { disposables.add(d) }
      override fun onNext(t: U) {
        if (t == start) open.set(true) else if (t == end) open.set(false)
      }
      override fun onError(e: Throwable) { disposables.dispose(); serial.onError(e) }
      override fun onComplete() {}
    })
    source.subscribe(object : Observer<T> {
      override fun onSubscribe(d: Disposable) { disposables.add(d) }
      override fun onNext(t: T) { if (open.get()) serial.onNext(t) }
      override fun onError(e: Throwable) { disposables.dispose(); serial.onError(e) }
      override fun onComplete() { disposables.dispose(); serial.onComplete() }
    })
  }
}
