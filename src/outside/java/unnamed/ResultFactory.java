/*
 * Creates a new InitializedValueHolder around the given value.
 */
package unnamed;

public class ResultFactory extends ResultFactoryBase {
   public static final <T> ValueHolder<T> wrapValue(final T result) {
      return new InitializedValueHolder<T>(result);
   }

}
