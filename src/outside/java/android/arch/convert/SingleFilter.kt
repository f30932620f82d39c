package android.arch.convert

import unnamed.jt2
import unnamed.lj3
import unnamed.xa3

/**
 * Wraps the receiver and predicate in SingleFilterSingle, passed through xa3.p.
 */
fun <T> lj3<T>.filterOrNever(predicate: jt2<in T>): lj3<T> = xa3.p(SingleFilterSingle(this, predicate))
