package android.arch.convert

import unnamed.ud2
import unnamed.xa3

/**
 * Start and end are values from other, handed unchanged to ObservableTakeBetween.
 */
fun <T, U> ud2<T>.takeBetween(other: ud2<U>, start: U, end: U): ud2<T> {
    return xa3.o(ObservableTakeBetween(this, other, start, end))
}
