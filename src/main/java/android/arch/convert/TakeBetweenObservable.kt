/*
 * Extension that builds an ObservableTakeBetween from this source, another Observable and the
 * start and end values, passed through RxJavaPlugins.onAssembly.
 */
package android.arch.convert

import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins

fun <T, U> Observable<T>.takeBetween(other: Observable<U>, start: U, end: U): Observable<T> {
    return RxJavaPlugins.onAssembly(ObservableTakeBetween(this, other, start, end))
}
