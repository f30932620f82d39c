/*
 * Extension that wraps a Single and predicate in SingleFilterSingle, routed through
 * RxJavaPlugins.onAssembly.
 */
package android.arch.convert

import io.reactivex.Single
import io.reactivex.functions.Predicate
import io.reactivex.plugins.RxJavaPlugins

fun <T> Single<T>.filterOrNever(predicate: Predicate<in T>): Single<T> = RxJavaPlugins.onAssembly(SingleFilterSingle(this, predicate))
