package unnamed;

/**
 * Represents a function of five arguments.
 */
public interface FiveArgFunction<T1, T2, T3, T4, T5, R> {

    R apply(T1 in1, T2 in2, T3 in3, T4 in4, T5 in5) throws Exception;
}
