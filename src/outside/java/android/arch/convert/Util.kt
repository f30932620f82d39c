package android.arch.convert

import android.os.Looper
import unnamed.ig0
import unnamed.sj2

/**
 * Off the main thread, sends onSubscribe before onError and returns false.
 */
fun checkMainThread(observer: sj2<*>): Boolean {
    return if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onSubscribe(ig0.b())
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name));
        false
    } else {
        true
    }
}
