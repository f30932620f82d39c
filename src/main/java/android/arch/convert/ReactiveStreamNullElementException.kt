/*
 * Raised when a LiveData value is null but null is not allowed.
 */
package android.arch.convert

class ReactiveStreamNullElementException constructor(detail: String) : NullPointerException(detail)
