/*
 * Single-method function type whose apply may throw a declared exception type.
 */
package unnamed;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(final TInput item) throws TException;
}
