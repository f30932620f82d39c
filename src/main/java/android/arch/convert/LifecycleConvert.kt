package android.arch.convert

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import android.os.Looper
import io.reactivex.android.MainThreadDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.CancellationException

/**
 * Binds Rx streams to a LifecycleOwner: the upstream is disposed when the owner is destroyed.
 * bindLifecycle ends the stream quietly (a Single becomes a Maybe that completes empty);
 * bindLifecycleWithError ends it with a CancellationException instead.
 */
object LifecycleConvert {

  @JvmStatic fun <T> bindLifecycle(source: Observable<T>, owner: LifecycleOwner): Observable<T> =
    source.takeUntil(destroyed(owner))

  @JvmStatic fun <T> bindLifecycle(source: Flowable<T>, owner: LifecycleOwner): Flowable<T> =
    source.takeUntil(destroyed(owner).toFlowable(io.reactivex.BackpressureStrategy.LATEST))

  @JvmStatic fun <T> bindLifecycle(source: Maybe<T>, owner: LifecycleOwner): Maybe<T> =
    source.takeUntil(destroyed(owner).firstElement())

  @JvmStatic fun <T> bindLifecycle(source: Single<T>, owner: LifecycleOwner): Maybe<T> =
    bindLifecycle(source.toMaybe(), owner)

  @JvmStatic fun bindLifecycle(source: Completable, owner: LifecycleOwner): Completable =
    source.ambWith(destroyed(owner).firstElement().ignoreElement())

  @JvmStatic fun <T> bindLifecycleWithError(source: Single<T>, owner: LifecycleOwner): Single<T> =
    source.takeUntil(destroyed(owner).firstElement().ignoreElement())

  @JvmStatic fun bindLifecycleWithError(source: Completable, owner: LifecycleOwner): Completable =
    source.ambWith(destroyed(owner).firstElement().flatMapCompletable { Completable.error(CancellationException()) })

  /** Emits once when the owner reaches ON_DESTROY (at once if it is already destroyed). */
  private fun destroyed(owner: LifecycleOwner): Observable<Lifecycle.Event> =
    LifecycleEventObservable(owner.lifecycle).filter { it == Lifecycle.Event.ON_DESTROY }.take(1)

  private class LifecycleEventObservable(private val lifecycle: Lifecycle) : Observable<Lifecycle.Event>() {
    override fun subscribeActual(observer: Observer<in Lifecycle.Event>) {
      // A lifecycle takes observers on the main thread only: a stream subscribed elsewhere registers from there.
      if (Looper.myLooper() != Looper.getMainLooper()) return subscribeOn(AndroidSchedulers.mainThread()).subscribe(observer)
      if (!checkMainThread(observer)) return
      val listener = object : MainThreadDisposable(), LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
          if (!isDisposed) observer.onNext(event)
        }

        override fun onDispose() = lifecycle.removeObserver(this)
      }
      observer.onSubscribe(listener)
      if (lifecycle.currentState == Lifecycle.State.DESTROYED) observer.onNext(Lifecycle.Event.ON_DESTROY)
      else lifecycle.addObserver(listener)
    }
  }
}
