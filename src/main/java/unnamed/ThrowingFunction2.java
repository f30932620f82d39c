package unnamed;

/**
 * Unlike java.util.function.Function, apply may throw checked exceptions.
 */
public interface ThrowingFunction2<T, R> {

    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     * @throws Exception the exception to be propagated
     */
    R apply(T t) throws Exception;
}
