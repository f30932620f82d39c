/*
 * Guards main-thread-only Observers: off the main looper it hands the observer an empty
 * disposable, then an IllegalStateException, and returns false; on the main looper it returns
 * true.
 */
package android.arch.convert

import android.os.Looper
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

fun checkMainThread(observer: Observer<*>): Boolean {
    return if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onSubscribe(Disposables.empty())
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name));
        false
    } else {
        true
    }
}
